/*
 * Describes the widget when several parkings are running. Both sizes use lime colors, the
 * stopped-parking icon and a count label from transactionCountLabel. The tap goes to
 * OpenDashboardAction's link rather than to any single transaction. Each call builds a new
 * anonymous configuration.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString

class PWSMultipleParkings(private val count: Int) : ParkingWidgetState {
    override fun shortWidgetConfiguration(): ShortWidgetConfiguration {
        return object : ShortWidgetConfiguration {
            override val mainBackgroundColor: Int = R.color.lime_pale
            override val summaryBackgroundColor: Int = R.color.lime
            override val summaryIcon: Int = R.drawable.parking_stopped
            override val summaryTitle: String? =
                getLocalizedString(
                    R.string.loc_vasp_widget_parking_multiple_running_title_small,
                    "Folyamatban levő parkolásaid:"
                )
            /**
             * The short layout shows the count as its detail label. The long layout puts it in
             * titleDetail2 and leaves titleDetail1 null.
             */
            override val detailLabel: String? = transactionCountLabel(count)
            override val widgetActionLink: String = OpenDashboardAction().actionLink
        }
    }

    override fun longWidgetConfiguration(): LongWidgetConfiguration {
        return object : LongWidgetConfiguration {
            override val mainBackgroundColor: Int = R.color.lime_pale
            override val summaryBackgroundColor: Int = R.color.lime
            override val summaryIcon: Int = R.drawable.parking_stopped
            override val title: String =
                getLocalizedString(
                    R.string.loc_vasp_widget_parking_multiple_running_title,
                    "Folyamatban levő parkolásaid:"
                )
            override val titleDetail2: String? = transactionCountLabel(count)
            override val widgetActionLink: String = OpenDashboardAction().actionLink
            /**
             * Only the long layout defines a primary button, labelled with the dashboard action's
             * title. The short one overrides no primary action properties.
             */
            override val primaryActionLabel: String = OpenDashboardAction().title
            override val primaryActionLink: String = OpenDashboardAction().actionLink
        }
    }
}
