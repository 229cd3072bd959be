/*
 * Each constant carries a lowercase string without separators, such as "notloggedin".
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class LoginStatus(val value: String) {
    LOGGED_IN("loggedin"),
    NOT_LOGGED_IN("notloggedin")
}
