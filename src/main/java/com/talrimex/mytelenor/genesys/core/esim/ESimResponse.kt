/*
 * Holds either a result or an error; the private constructor allows creation only through success
 * or error.
 */
package com.talrimex.mytelenor.genesys.core.esim

class ESimResponse<T> private constructor(val response: T?, val error: ESimError? = null)
{
    /**
     * success(null) also reports an error here, because a null response counts as failure.
     */
    val hasError: Boolean
        get() = error != null || response == null

    companion object {
        fun <T> success(response: T?) = ESimResponse(response, null)
        /**
         * The response is always null for results built this way.
         */
        fun <T> error(errorCode: String?, errorMessage: String?)
                = ESimResponse<T>(null, ESimError(errorCode, errorMessage))
    }
}
