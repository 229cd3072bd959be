// Stand-in for the other store's map SDK (not served): a marker placed on the map, with the app's tag.
package com.huawei.hms.maps.model

class Marker internal constructor(
    val position: LatLng,
    val title: String?,
    snippet: String?,
    val isClusterable: Boolean,
    private val markers: MutableList<Marker>? = null
) {
    val snippet: String = snippet ?: ""
    var tag: Any? = null

    /** Takes the marker off its map. */
    fun remove() {
        markers?.remove(this)
    }
}
