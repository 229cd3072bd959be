/*
 * Wraps a ServerError in its own data class, a type separate from the available TV offers error
 * event.
 */
package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.ServerError

data class XtvProductManipulationServerErrorEvent(val serverError: ServerError)
