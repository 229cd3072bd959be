// Stand-in for the other store's map SDK (not served): a map style, the JSON read from a raw resource.
package com.huawei.hms.maps.model

import android.content.Context

class MapStyleOptions(val json: String) {
    companion object {
        @JvmStatic
        fun loadRawResourceStyle(context: Context?, resourceId: Int): MapStyleOptions {
            val json = context?.resources?.openRawResource(resourceId)?.bufferedReader()?.use { it.readText() } ?: ""
            return MapStyleOptions(json)
        }
    }
}
