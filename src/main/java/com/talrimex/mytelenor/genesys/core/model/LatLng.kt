/*
 * Immutable lat/lng pair; data class equality compares both doubles by value.
 */
package com.talrimex.mytelenor.genesys.core.model

data class LatLng(val lat: Double, val lng: Double)
