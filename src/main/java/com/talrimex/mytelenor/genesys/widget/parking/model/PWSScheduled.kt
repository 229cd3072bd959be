/*
 * Widget state for a parking booked to start later. The constructor keeps the transaction, zone,
 * vehicle, phone number and start time. Each call to longWidgetConfiguration or
 * shortWidgetConfiguration builds a new anonymous configuration from these values. Both views show
 * the start time and send taps to ModifyScheduledParkingAction, built from this transaction and
 * msisdn.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.formattedAs
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import java.time.ZonedDateTime

/**
 * transactionId and msisdn are used only to build ModifyScheduledParkingAction, and the short view
 * shows neither the vehicle nor the zone.
 */
class PWSScheduled(
    private val transactionId: Int,
    private val zoneCode: String,
    private val vehicle: Vehicle,
    private val msisdn: String,
    private val scheduledStartTime: ZonedDateTime
) : ParkingWidgetState {

    override fun longWidgetConfiguration(): LongWidgetConfiguration = object : WidgetConfiguration, LongWidgetConfiguration {
        override val mainBackgroundColor = R.color.grey

        override val title = getLocalizedString(R.string.loc_vasp_widget_parking_booked_title, "Előjegyzett parkolásod elindul:")
        override val summaryBackgroundColor = R.color.dark_blue
        override val summaryBackgroundRounded = false
        override val summaryIcon = R.drawable.parking_stopped
        override val summaryTint = R.color.grey

        // The start time is formatted with the pattern yyyy.MM.dd. HH:mm, and the short view
        // repeats the same pattern in summaryDetail1.
        override val titleDetail2 = scheduledStartTime.formattedAs("yyyy.MM.dd. HH:mm")

        override val detailIcon1 = vehicle.vehicleType.iconResId
        override val detailLabel1 = vehicle.licensePlate

        override val detailIcon2 = R.drawable.parking_zone
        // The zone label comes from zoneCodeLabel rather than from the raw code.
        override val detailLabel2 = zoneCodeLabel(zoneCode)

        override val widgetActionLink = ModifyScheduledParkingAction(transactionId, msisdn).actionLink
        override val primaryActionLabel = ModifyScheduledParkingAction(transactionId, msisdn).title
        override val primaryActionLink = ModifyScheduledParkingAction(transactionId, msisdn).actionLink
    }

    override fun shortWidgetConfiguration(): ShortWidgetConfiguration = object : WidgetConfiguration, ShortWidgetConfiguration {

        override val mainBackgroundColor = R.color.grey
        override val summaryBackgroundColor = R.color.dark_blue
        override val summaryIcon = R.drawable.parking_stopped
        override val summaryTint = R.color.grey
        override val summaryTitle = getLocalizedString(R.string.loc_vasp_widget_parking_booked_title_small, "Előjegyzett parkolás:")

        override val summaryDetail1 = scheduledStartTime.formattedAs("yyyy.MM.dd. HH:mm")
        override val widgetActionLink = ModifyScheduledParkingAction(transactionId, msisdn).actionLink
        // The short view uses the action's shortTitle where the long view uses title.
        override val primaryActionLabel = ModifyScheduledParkingAction(transactionId, msisdn).shortTitle
        override val primaryActionLink = ModifyScheduledParkingAction(transactionId, msisdn).actionLink

    }
}
