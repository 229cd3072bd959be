package com.talrimex.mytelenor.genesys.core.model.consent

interface ConsentValidator {

    /**
     * Check if the DM, location, profiling and market consents are all filled
     */
    fun isConsentsFilled(): Boolean

    /**
     * Check if user skip anyone of consents
     */
    fun isAnyConsentsNotFilled(): Boolean

    /**
     * Keeps only the given consents whose action differs from the action recorded for that item at
     * setup.
     */
    fun getChangedOnlyConsents(givenConsents: GivenConsentGroup): List<GivenConsent>

    fun getConsentsNotFilled(): List<AvailableConsentGroup>

    /**
     * Check if user accept email consent
     */
    fun isEmailAccepted(): Boolean

    /**
     * Check if user's entered email is valid
     */
    fun isEmailValid(): Boolean
}
