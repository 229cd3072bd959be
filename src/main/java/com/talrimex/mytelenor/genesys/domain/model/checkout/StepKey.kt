/*
 * Enum of checkout step keys in which each constant carries a fixed canonicalName string. That
 * string differs from the constant's own name in case and separators.
 */
package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * Enum.valueOf("Address") throws, because the constant's name is ADDRESS; a string like "Address"
 * matches only canonicalName.
 */
enum class StepKey(val canonicalName: String) {
    CONTACT_STEP_WEB("ContactStepWeb"),
    CONTACT_STEP_EMAIL("ContactStepEmail"),
    CONTACT_STEP_EMAIL_VERIFICATION("ContactStepEmailVerification"),
    CONTACT_STEP_PHONE_NUMBER("ContactStepPhoneNumber"),
    CONTACT_STEP_PHONE_NUMBER_VERIFICATION("ContactStepPhoneNumberVerification"),
    MANUAL_CUSTOMER_DATA_VALIDATION("ManualCustomerDataValidation"),
    ADDRESS("Address"),
    CUSTOMER_PASSWORD("CustomerPassword"),
    INSTALLATION("Installation"),
    CONSENT("Consent"),
    ORDER_SUMMARY("OrderSummary"),
    NEW_TV_EMAIL("NewTVEmail"),
}
