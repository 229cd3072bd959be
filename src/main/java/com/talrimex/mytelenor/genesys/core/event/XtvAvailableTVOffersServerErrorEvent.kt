/*
 * Data class wrapping one ServerError, so its equality and toString are derived from that field.
 */
package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.ServerError

data class XtvAvailableTVOffersServerErrorEvent(val serverError: ServerError)
