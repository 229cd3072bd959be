/*
 * Gson type token carrying CurrentPricePlan as the target type for parsing.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.CurrentPricePlan

class CurrentPricePlanTypeToken : TypeToken<CurrentPricePlan>()
