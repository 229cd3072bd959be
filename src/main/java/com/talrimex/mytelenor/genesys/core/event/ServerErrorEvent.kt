package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.ServerError

/**
 * The event will be sent when it is not an expected response from the server
 *
 * @property serverError ServerError if sent by the backend
 */
data class ServerErrorEvent(
        val serverError: ServerError
)
