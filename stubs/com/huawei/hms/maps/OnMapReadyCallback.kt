// Stand-in for the other store's map SDK (not served): the callback a map view calls once its map is ready.
package com.huawei.hms.maps

interface OnMapReadyCallback {
    fun onMapReady(map: HuaweiMap)
}
