/*
 * Declares one parameterless callback, onAllConsentSelected, which implementers provide.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

interface ConsentContextInteractor {
    fun onAllConsentSelected()
}
