/*
 * Wraps a list of highlighted dashboard functions under one result property.
 */
package com.talrimex.mytelenor.genesys.core.model

data class DashboardHighlightedFunctionsResponse(val result: List<DashboardHighlightedFunctionsModel>)
