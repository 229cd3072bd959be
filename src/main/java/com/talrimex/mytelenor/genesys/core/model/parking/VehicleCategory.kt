/*
 * Fixed set of vehicle categories that BaseVehicle.category takes.
 */
package com.talrimex.mytelenor.genesys.core.model.parking

enum class VehicleCategory { CAR, BUS, MOTOR, VAN, TRUCK, TRAIL }
