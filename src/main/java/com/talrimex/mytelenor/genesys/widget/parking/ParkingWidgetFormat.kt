/*
 * Maps each widget size to the layout resource that ParkingWidget inflates.
 */
package com.talrimex.mytelenor.genesys.widget.parking

import androidx.annotation.LayoutRes
import com.talrimex.mytelenor.genesys.R

enum class ParkingWidgetFormat(@LayoutRes val layoutId: Int) {
    LONG(R.layout.widget_parking_long),
    SHORT(R.layout.widget_parking_short)
}
