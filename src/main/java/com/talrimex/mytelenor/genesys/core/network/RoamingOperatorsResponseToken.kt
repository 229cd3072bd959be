/*
 * Type token that lets Gson deserialize JSON into a RoamingOperatorsResponse.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingOperatorsResponse

class RoamingOperatorsResponseToken: TypeToken<RoamingOperatorsResponse>()
