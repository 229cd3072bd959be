/*
 * Callback through which a Consent reports changes to its choice or its contact data.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

interface ConsentChangeListener {
    fun onConsentChanged(consent: Consent)
}
