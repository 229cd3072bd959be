/*
 * Captures CampaignOrderResponse as a Gson TypeToken so JSON can be parsed into it.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.CampaignOrderResponse

class CampaignOrderResponseTypeToken : TypeToken<CampaignOrderResponse>()
