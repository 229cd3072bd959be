/*
 * Captures DashboardHighlightedFunctionsResponse as a Gson TypeToken so response JSON can be
 * parsed into it.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.DashboardHighlightedFunctionsResponse

class DashboardHighlightedFunctionsResponseTypeToken : TypeToken<DashboardHighlightedFunctionsResponse>()
