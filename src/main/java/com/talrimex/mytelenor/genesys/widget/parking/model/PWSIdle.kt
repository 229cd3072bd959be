/*
 * Supplies the short and long widget configurations for when no parking is running. Each call
 * builds a fresh anonymous object that uses grey and dark blue colors and the stopped-parking
 * icon. In both sizes the widget tap and the primary button use StartParkingAction's link. The
 * short size labels the button with shortTitle, and the long size uses the full title. A null
 * vehicle leaves the plate labels null.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString

class PWSIdle(
    private val vehicle: Vehicle?,
    private val msisdn: String?
) : ParkingWidgetState {
    override fun shortWidgetConfiguration(): ShortWidgetConfiguration {
        return object : ShortWidgetConfiguration {
            override val mainBackgroundColor: Int = R.color.grey
            override val summaryBackgroundColor: Int = R.color.dark_blue
            override val summaryIcon: Int = R.drawable.parking_stopped
            override val summaryTint: Int? = R.color.grey
            override val summaryDetail1: String? = vehicle?.licensePlate
            /**
             * Each property creates its own StartParkingAction. Every property is evaluated once,
             * when the anonymous object is constructed.
             */
            override val widgetActionLink: String = StartParkingAction().actionLink

            override val primaryActionLabel: String = StartParkingAction().shortTitle
            override val primaryActionLink: String = StartParkingAction().actionLink
        }
    }

    override fun longWidgetConfiguration(): LongWidgetConfiguration {
        return object : LongWidgetConfiguration {
            override val mainBackgroundColor: Int = R.color.grey
            override val summaryBackgroundColor: Int = R.color.dark_blue
            override val summaryIcon: Int = R.drawable.parking_stopped
            override val summaryTint: Int? = R.color.grey

            override val title: String = getLocalizedString(R.string.loc_vasp_widget_parking_inactive_title, "Nincs parkolás folyamatban")
            /**
             * Unlike the interface default of true, the idle layout draws the summary background
             * without rounding.
             */
            override val summaryBackgroundRounded: Boolean = false

            /**
             * If there is no vehicle or no vehicle type, the icon falls back to 0, the interface
             * default.
             */
            override val detailIcon1: Int = vehicle?.vehicleType?.iconResId ?: 0
            override val detailLabel1: String? = vehicle?.licensePlate

            override val detailIcon2: Int = R.drawable.smartphone

            override val widgetActionLink: String = StartParkingAction().actionLink

            override val primaryActionLabel: String = StartParkingAction().title
            override val primaryActionLink: String = StartParkingAction().actionLink
        }
    }
}
