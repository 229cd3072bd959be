// Stand-in for the other store's map SDK (not served): a point in degrees.
package com.huawei.hms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
