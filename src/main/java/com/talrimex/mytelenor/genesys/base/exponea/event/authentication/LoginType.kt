/*
 * Exported loginType values, chosen by whether the login used OTP.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.authentication

internal enum class LoginType(val value: String) {
    SMS("SMS"),
    ACCOUNT("Account")
}
