/*
 * Holds one handset item: its price plan code, numeric item id, and nested display data and
 * display logic.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers

data class HandsetResponse(
    val pricePlanCode: String,
    val itemId: Int,
    val displayData: HandsetDisplayDataResponse,
    val displayLogic: HandsetDisplayLogicResponse
)
