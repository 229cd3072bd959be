/*
 * Request body asking for a verification code for one contact field, either email or phone number.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactVerificationCodeRequestDTO(val fieldName: FieldName) {
    @Serializable
    enum class FieldName(val value: String) {
        /**
         * SerialName sets the JSON string. The value property holds the same text, but enum
         * serialization does not read it.
         */
        @SerialName("ContactData.Email")
        CONTACT_DATA_PERIOD_EMAIL("ContactData.Email"),
        @SerialName("ContactData.PhoneNumber")
        CONTACT_DATA_PERIOD_PHONE_NUMBER("ContactData.PhoneNumber")
    }
}
