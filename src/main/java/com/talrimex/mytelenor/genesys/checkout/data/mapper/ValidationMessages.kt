package com.talrimex.mytelenor.genesys.checkout.data.mapper

/**
 * Validation message keys for CMS-based validation messages.
 * These keys hold the CMS references for validation error messages.
 * The actual localized messages are to be retrieved from CMS using these keys.
 */
object ValidationMessages {
    /**
     * CMS key for required field validation message.
     */
    const val CMS_KEY_REQUIRED_FIELD = "Required.Field"

    /**
     * CMS key for invalid format validation message.
     */
    const val CMS_KEY_INVALID_FORMAT = "Invalid.Format"

    /**
     * CMS key for Hungarian phone number prefix validation message.
     */
    const val CMS_KEY_HUN_PHONE_PREFIX = "Hungarian.PhoneNumber.Prefix"
}
