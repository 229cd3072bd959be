/*
 * Holds one service's id and name, with an optional price and unit of measure.
 */
package com.talrimex.mytelenor.genesys.core.model

data class DeleteServiceData(
    val serviceId: String,
    val serviceName: String,
    val servicePrice: Double?,
    val unitOfMeasure: String?
)
