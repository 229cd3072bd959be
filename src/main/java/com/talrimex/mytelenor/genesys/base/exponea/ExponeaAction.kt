/*
 * Action strings; LogoutEvent's action defaults to LOGOUT's value.
 */
package com.talrimex.mytelenor.genesys.base.exponea

enum class ExponeaAction(val value: String) {
    SUCCESS("success"), FAIL("fail"),

    LOGIN("login"), LOGOUT("logout")
}
