// Stand-in for the other store's map SDK (not served): builds camera moves.
package com.huawei.hms.maps

import com.huawei.hms.maps.model.LatLng

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = CameraUpdate(latLng, zoom)
}
