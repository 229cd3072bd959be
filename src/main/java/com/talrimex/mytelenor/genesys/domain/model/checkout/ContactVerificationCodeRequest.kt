package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * This class represents a request for a contact verification code.
 *
 * @property fieldName The name of the field for which the verification code is requested.
 */
data class ContactVerificationCodeRequest(
    val fieldName: ContactFieldName
)
