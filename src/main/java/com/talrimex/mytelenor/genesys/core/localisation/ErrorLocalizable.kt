/*
 * A Localizable that also turns an error code into text and exposes a status code.
 */
package com.talrimex.mytelenor.genesys.core.localisation

interface ErrorLocalizable : Localizable {
    fun localizedError(errorCode: String): String
    val statusCode: String
}
