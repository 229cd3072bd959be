/*
 * String values exported as the action property of authentication events.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.authentication

internal enum class AuthAction(val value: String) {
    SUCCESS("success"),
    LOGOUT("logout")
}
