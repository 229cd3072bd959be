package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * Contact information fields for which a verification code can be requested.
 */
enum class ContactFieldName {
    /**
     * ContactVerificationCodeRequest accepts only these two values as its fieldName.
     */
    CONTACT_DATA_EMAIL,
    CONTACT_DATA_PHONE_NUMBER,
}
