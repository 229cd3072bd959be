/*
 * Wraps a ServerError so prize game failures have their own type.
 */
package com.talrimex.mytelenor.genesys.core.model.prizegame

import com.talrimex.mytelenor.genesys.core.model.ServerError

data class PrizeGameServerError(
    val serverError: ServerError
)
