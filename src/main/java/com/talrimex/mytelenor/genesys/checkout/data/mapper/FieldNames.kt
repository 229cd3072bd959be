/*
 * Dotted checkout field names, grouped by the section before the dot, that the Field extension
 * predicates compare against exactly, so a change in case or spelling stops a field from matching.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

/**
 * Field name constants for field identification.
 */
object FieldNames {
    /**
     * Both verification names are matched together by isVerificationField.
     */
    const val CONTACT_DATA_EMAIL_VERIFICATION = "ContactData.EmailVerification"
    const val CONTACT_DATA_PHONE_NUMBER_VERIFICATION = "ContactData.PhoneNumberVerification"
    /**
     * Matched only when the field is a Field.LOVField.
     */
    const val CONSENT_COMPONENT = "Consent.ConsentComponent"
    const val INSTALLATION_CONTACT_NAME = "Installation.ContactName"
    const val INSTALLATION_CONTACT_NUMBER = "Installation.ContactNumber"
    const val INSTALLATION_START_DATE = "Installation.InstallationStartDateTime"
    const val INSTALLATION_END_DATE = "Installation.InstallationEndDateTime"
    const val INSTALLATION_TIMESLOT_ID = "Installation.InstallationTimeSlotId"
    const val INSTALLATION_COMMENT = "Installation.Comment"
    const val INSTALLATION_COMMENT_FLAG = "Installation.CommentFlag"
}
