/*
 * Carries a ServerError just as the general error event does, but as a separate type, so a check
 * by class tells the two apart.
 */
package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.ServerError

data class ServiceManipulationNotEnoughBalanceErrorEvent(val serverError: ServerError)
