// Stand-in for the other store's map SDK (not served): what a marker is built from.
package com.huawei.hms.maps.model

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var snippet: String? = null
        private set
    var isClusterable: Boolean = false
        private set

    fun position(position: LatLng) = apply { this.position = position }
    fun title(title: String?) = apply { this.title = title }
    fun snippet(snippet: String?) = apply { this.snippet = snippet }
    fun clusterable(clusterable: Boolean) = apply { this.isClusterable = clusterable }
}
