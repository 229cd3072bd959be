/*
 * Maps Facebook permissions to their request strings; only email is defined.
 */
package com.talrimex.mytelenor.genesys.manager

enum class FacebookPermission(val value: String) {
    EMAIL("email")
}
