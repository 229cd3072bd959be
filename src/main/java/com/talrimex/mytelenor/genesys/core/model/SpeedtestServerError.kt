/*
 * Wraps a single ServerError, the only field this type holds.
 */
package com.talrimex.mytelenor.genesys.core.model

data class SpeedtestServerError(
    val serverError :ServerError
)
