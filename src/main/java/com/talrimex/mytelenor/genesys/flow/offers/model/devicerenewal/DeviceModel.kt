/*
 * Immutable description of one device: identifiers, display links, payment figures and
 * specifications. Down payment, maximum period, page link and extra price may be null.
 */
package com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal

/**
 * Silences the BooleanPropertyNaming warning for this class's Boolean properties.
 */
@Suppress("BooleanPropertyNaming")
data class DeviceModel(
    val pricePlanCode: String,
    val itemId: Int,
    val deviceName: String,
    val imageUrl: String,
    val downPaymentAmount: Double?,
    val downPaymentIndicator: Boolean,
    val installmentIndicator: Boolean,
    val maxPeriod: Int?,
    val onlinePrice: Double,
    val devicePrice: Double,
    val installmentAmount: Double,
    val specifications: List<DeviceSpecification>,
    val efficiencyUrl: String,
    val fullEfficiencyUrl: String,
    val pageUrl: String?,
    val hasCharger: Boolean
)
