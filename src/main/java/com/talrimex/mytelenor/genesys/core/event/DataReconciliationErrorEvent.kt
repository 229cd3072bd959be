package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.ServerError

/**
 * The event will be sent when errors occur during data reconciliation
 *
 * @property serverError ServerError if sent by the backend
 */
class DataReconciliationErrorEvent(
        val serverError: ServerError? = null
)
