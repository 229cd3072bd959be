/*
 * Declares one callback that receives the ConsentGroup passed to onConsentGroupChanged.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

interface ConsentGroupViewInteractor {
    fun onConsentGroupChanged(consentGroup: ConsentGroup)
}
