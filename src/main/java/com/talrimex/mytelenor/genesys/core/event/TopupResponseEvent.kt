package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.TopupResponse

/**
 * Event class used to inform listeners about a top-up response
 */
data class TopupResponseEvent(val response: TopupResponse)
