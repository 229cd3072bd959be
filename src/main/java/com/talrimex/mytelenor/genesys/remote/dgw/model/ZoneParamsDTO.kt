/*
 * Carries parking-zone parameters decoded with kotlinx.serialization: operator and city, nested
 * zone codes, vehicle categories and dimensions, cost and length limits, and operating times per
 * vehicle type and day type. Every property is nullable with a null default, so a payload that
 * omits any key still decodes.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ZoneParamsDTO(
    val parkingOperatorName: String? = null,
    val city: String? = null,
    val zoneCodes: ZoneCodesDTO? = null,
    val availableVehicleCategory: AvailableVehicleCategoryDTO? = null,
    val minimumCost: Int? = null,
    val minimumLength: Int? = null,
    val maxParkingLength: Int? = null,
    val maxBillingCost: Int? = null,
    val maxBillingLength: Int? = null,
    val zoneDimensions: ZoneDimensionsDTO? = null,
    @Contextual val operationStartTimeActualMotor: OffsetDateTime? = null,
    @Contextual val operationEndTimeActualMotor: OffsetDateTime? = null,
    @Contextual val operationStartTimeActualCar: OffsetDateTime? = null,
    @Contextual val operationEndTimeActualCar: OffsetDateTime? = null,
    @Contextual val operationStartTimeActualVan: OffsetDateTime? = null,
    @Contextual val operationEndTimeActualVan: OffsetDateTime? = null,
    @Contextual val operationStartTimeActualBus: OffsetDateTime? = null,
    @Contextual val operationEndTimeActualBus: OffsetDateTime? = null,
    @Contextual val operationStartTimeActualTruck: OffsetDateTime? = null,
    @Contextual val operationEndTimeActualTruck: OffsetDateTime? = null,
    val operationStartTimeWorkDay: String? = null,
    val operationEndTimeWorkDay: String? = null,
    val operationStartTimeFreeDay: String? = null,
    val operationEndTimeFreeDay: String? = null,
    val operationStartTimeHolidayDay: String? = null,
    val operationEndTimeHolidayDay: String? = null,
)
