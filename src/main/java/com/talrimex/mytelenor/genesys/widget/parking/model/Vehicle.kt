/*
 * Pairs a license plate with a vehicle type, which supplies its icon.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

data class Vehicle(
    val licensePlate: String,
    val vehicleType: VehicleType
)
