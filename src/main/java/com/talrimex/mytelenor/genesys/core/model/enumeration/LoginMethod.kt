/*
 * Each constant carries a lowercase string in value, here "email" or "msisdn".
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

enum class LoginMethod(val value: String) {
    EMAIL("email"),
    MSISDN("msisdn")
}
