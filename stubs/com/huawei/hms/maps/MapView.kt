// Stand-in for the other store's map view (its SDK is not served): an empty view that takes the
// lifecycle calls a map host makes, so layouts with a map inflate and their screens run; its map
// (HuaweiMap) keeps markers and camera without drawing.
package com.huawei.hms.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val map = HuaweiMap()

    /** Hands the map to the callback once the view's message queue runs (the map is ready at once). */
    fun getMapAsync(callback: OnMapReadyCallback) {
        post { callback.onMapReady(map) }
    }

    fun onCreate(savedInstanceState: Bundle?) {}

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {}
}
