// Stand-in for the other store's map SDK (not served): a camera move, a target point and zoom level.
package com.huawei.hms.maps

import com.huawei.hms.maps.model.LatLng

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float)
