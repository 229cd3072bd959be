/*
 * Data class holding one ServerError, so equality, copy and toString all come from that single
 * field.
 */
package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.ServerError

data class ServiceManipulationGeneralErrorEvent(val serverError: ServerError)
