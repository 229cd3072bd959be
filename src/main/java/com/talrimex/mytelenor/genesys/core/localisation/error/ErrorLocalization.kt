/*
 * Localises a server error for a given flow. It prefers the error's own status code, then the
 * fallback's value, and returns STATUS_CODE_NULL when both are absent.
 */
package com.talrimex.mytelenor.genesys.core.localisation.error

import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode

object ErrorLocalization {
    const val STATUS_CODE_NULL = "statuscode_not_found:null"

    /**
     * An empty server status code counts as missing.
     */
    fun localizeSeverError(serverError: ServerError, errorFlow: ErrorFlow, fallback: StatusCode?): String =
        serverError.statusCode.takeIf { !it.isNullOrEmpty() }?.let {
            errorFlow.getLocalizedError(it, fallback)
        } ?: fallback?.value?.let { statusCode ->
            errorFlow.getLocalizedError(statusCode, fallback)
        } ?: STATUS_CODE_NULL
}
