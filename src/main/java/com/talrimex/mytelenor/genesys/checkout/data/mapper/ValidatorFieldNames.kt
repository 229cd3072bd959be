/*
 * Holds validator identifier strings as compile-time constants, so all code shares one spelling.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

object ValidatorFieldNames {
    const val DATE_VALIDATOR = "FormatValidator-Date"
    const val HUN_MOBILE_PHONE_NUMBER_VALIDATOR = "FormatValidator-HunMobilePhoneNumber"
}
