/*
 * Describes how a parking widget is drawn: implementers must give both background colors and the
 * summary icon, while the tint defaults to dark blue and every other member to null.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import android.widget.RemoteViews
import com.talrimex.mytelenor.genesys.R

interface WidgetConfiguration {
    val mainBackgroundColor: Int
    val summaryBackgroundColor: Int
    val summaryIcon: Int
    val summaryTint: Int? get() = R.color.dark_blue
    val primaryActionLabel: String? get() = null
    val primaryActionLink: String? get() = null
    val widgetActionLink: String? get() = null
    val layoutCustomization: ((RemoteViews) -> Unit)? get() = null
}
