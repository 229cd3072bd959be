package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.ServerError

/**
 * The event will be sent when no data found as the response of a request
 *
 * @property serverError ServerError if sent by the backend
 */
class NoDataEvent(
        val serverError: ServerError? = null
)
