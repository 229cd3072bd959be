package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.ServerError

/**
 * The event will be sent when session cannot be fetched or refreshed
 *
 * @property serverError ServerError if sent by the backend
 */
data class CanNotRefreshSessionEvent(
        val serverError: ServerError? = null
)
