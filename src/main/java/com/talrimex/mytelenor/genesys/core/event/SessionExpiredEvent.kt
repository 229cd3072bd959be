/*
 * Wraps one ServerError as an immutable event with value-based equality.
 */
package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.ServerError

data class SessionExpiredEvent(val serverError: ServerError)
