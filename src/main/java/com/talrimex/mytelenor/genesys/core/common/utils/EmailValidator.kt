/*
 * Defines a contract returning true or false for a given email string.
 */
package com.talrimex.mytelenor.genesys.core.common.utils

interface EmailValidator {
    fun isValid(email: String): Boolean
}
