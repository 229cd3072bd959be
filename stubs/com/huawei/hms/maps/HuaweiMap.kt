// Stand-in for the other store's map SDK (not served): nothing is drawn; the map keeps its markers,
// style, clustering switch and camera, and hands marker clicks to the listeners the app sets.
package com.huawei.hms.maps

import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions

class HuaweiMap internal constructor() {

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }

    val markers: MutableList<Marker> = mutableListOf()
    var mapStyle: MapStyleOptions? = null
        private set
    var isMarkersClustering: Boolean = false
        private set
    var cameraTarget: LatLng? = null
        private set
    var cameraZoom: Float = 0f
        private set
    private var markerClickListener: OnMarkerClickListener? = null
    private var infoWindowClickListener: OnInfoWindowClickListener? = null

    fun addMarker(options: MarkerOptions): Marker? =
        options.position?.let { Marker(it, options.title, options.snippet, options.isClusterable, markers).also { m -> markers.add(m) } }

    fun setMarkersClustering(clustering: Boolean) {
        isMarkersClustering = clustering
    }

    fun setMapStyle(style: MapStyleOptions?): Boolean {
        mapStyle = style
        return true
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) {
        infoWindowClickListener = listener
    }

    fun animateCamera(update: CameraUpdate) {
        cameraTarget = update.target
        cameraZoom = update.zoom
    }

    /** A tap on a marker: the app's listener decides; without one the info window opens. */
    fun clickMarker(marker: Marker) {
        if (markerClickListener?.onMarkerClick(marker) != true) {
            infoWindowClickListener?.onInfoWindowClick(marker)
        }
    }
}
