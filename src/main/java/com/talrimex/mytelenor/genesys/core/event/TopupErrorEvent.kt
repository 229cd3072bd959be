package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.ServerError

/**
 * Event class used to notify about top-up error
 */
data class TopupErrorEvent(val error: ServerError)
