/*
 * Declares a suspending contract that turns a string into an encrypted String, or null.
 */
package com.talrimex.mytelenor.genesys.local.datastore.security

interface Encryptor {

    suspend fun encrypt(value: String): String?
}
