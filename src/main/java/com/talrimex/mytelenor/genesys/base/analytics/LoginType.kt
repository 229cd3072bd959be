/*
 * Gives each login method the string sent as the login event's method.
 */
package com.talrimex.mytelenor.genesys.base.analytics

enum class LoginType(val value: String) {
    ACCOUNT("account"),
}
