package com.talrimex.mytelenor.genesys.widget.parking.model

import androidx.annotation.ColorRes
import com.talrimex.mytelenor.genesys.R

/**
 * Colours of a timed parking state in the widget: the background, the summary block behind the icon and the
 * icon's tint. Lime while the parking runs, orange shortly before it ends, red once it is over.
 */
enum class ParkingWidgetColorSetting(
    @ColorRes val mainColor: Int,
    @ColorRes val summaryColor: Int,
    @ColorRes val summaryTint: Int?
) {
    LIME(R.color.lime_pale, R.color.lime, R.color.dark_blue),
    ORANGE(R.color.orange_pale, R.color.orange, R.color.dark_blue),
    RED(R.color.red_pale, R.color.errorRed2, R.color.white)
}
