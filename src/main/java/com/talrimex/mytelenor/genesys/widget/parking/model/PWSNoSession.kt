/*
 * Describes the widget for a user who is not signed in, building a new long or short configuration
 * object on each call. Both views use a grey main background, a dark blue summary and the
 * stopped-parking icon. Every tap target comes from OpenAppAction, so opening the app is the only
 * action this state offers.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString

class PWSNoSession : ParkingWidgetState {

    override fun longWidgetConfiguration(): LongWidgetConfiguration = object : WidgetConfiguration, LongWidgetConfiguration {
        override val mainBackgroundColor = R.color.grey

        override val title = getLocalizedString(R.string.loc_vasp_widget_sign_out_title, "Jelenleg nem vagy bejelentkezve. Jelentkezz be!")
        override val summaryBackgroundColor = R.color.dark_blue
        override val summaryBackgroundRounded = false
        override val summaryIcon = R.drawable.parking_stopped
        override val summaryTint = R.color.grey

        override val detailIcon1 = R.drawable.tvi_car
        // With no session the class has no vehicle or number to show, so both detail labels are a
        // literal dash.
        override val detailLabel1 = "-"

        override val detailIcon2 = R.drawable.smartphone
        override val detailLabel2 = "-"

        // Each property creates its own OpenAppAction, and the whole-widget tap and the button
        // share the same actionLink.
        override val widgetActionLink = OpenAppAction().actionLink
        override val primaryActionLabel = OpenAppAction().title
        override val primaryActionLink = OpenAppAction().actionLink
    }

    override fun shortWidgetConfiguration(): ShortWidgetConfiguration = object : WidgetConfiguration, ShortWidgetConfiguration {

        override val mainBackgroundColor = R.color.grey
        override val summaryBackgroundColor = R.color.dark_blue
        override val summaryIcon = R.drawable.parking_stopped
        override val summaryTint = R.color.grey
        override val summaryTitle =
                getLocalizedString(R.string.loc_vasp_widget_sign_out_title_small, "Jelenleg ki vagy jelentkezve.")
        override val widgetActionLink = OpenAppAction().actionLink
        override val primaryActionLabel = OpenAppAction().shortTitle
        override val primaryActionLink = OpenAppAction().actionLink
    }

}
