/*
 * Parsed app search payload holding matching results and a separate common list.
 */
package com.talrimex.mytelenor.genesys.flow.appsearch.model

data class AppSearchResponse(
    val result: List<AppSearchResult>,
    val common: List<AppSearchResult>
)
