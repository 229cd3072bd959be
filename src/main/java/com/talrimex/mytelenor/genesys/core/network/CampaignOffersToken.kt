/*
 * Gson type token that lets Gson deserialize JSON into CampaignOffers.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.domain.model.services.CampaignOffers

class CampaignOffersToken : TypeToken<CampaignOffers>()
