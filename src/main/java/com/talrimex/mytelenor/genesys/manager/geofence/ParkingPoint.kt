/*
 * Holds a parking transaction id with the latitude and longitude of the point a geofence is built
 * around.
 */
package com.talrimex.mytelenor.genesys.manager.geofence

data class ParkingPoint(val transactionId: String,val lat: Double, val lng:Double)
