/*
 * Builds the widget display for a parking ticket. The constructor holds the ticket data, and each
 * configuration call returns a new anonymous ShortWidgetConfiguration or LongWidgetConfiguration
 * built from it. Colors and icons are fixed, while texts come from getLocalizedString with an
 * inline default. The stop button appears only when isCancellable is true, and it defaults to
 * false.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.formattedAs
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import java.time.ZonedDateTime

class PWSTicketParking(
    private val transactionId: Int,
    private val vehicle: Vehicle,
    private val msisdn: String,
    private val cost: Double,
    private val expectedEndTime: ZonedDateTime,
    private val zoneCode: String,
    private val isCancellable: Boolean = false
) : ParkingWidgetState {

    override fun shortWidgetConfiguration(): ShortWidgetConfiguration = object : ShortWidgetConfiguration {
        override val mainBackgroundColor = R.color.lime_pale
        override val summaryBackgroundColor = R.color.lime
        override val summaryIcon = R.drawable.parking_stopped
        override val summaryTitle = getLocalizedString(R.string.loc_vasp_widget_parking_ticket_title_small, "Parkolójegyed érvényes:")
        // The expected end is shown down to the minute, in year, month, day, hour, minute order.
        override val detailLabel = expectedEndTime.formattedAs("yyyy.MM.dd. HH:mm")

        // Tapping the widget body goes to the link of an OpenDetailsAction for this transaction
        // and msisdn, whatever the value of isCancellable.
        override val widgetActionLink = OpenDetailsAction(transactionId, msisdn).actionLink
        // Label and link are both null unless isCancellable is set. A separate StopParkingAction
        // is built for each of the two properties.
        override val primaryActionLabel = if (!isCancellable) null else StopParkingAction(transactionId, msisdn).shortTitle
        override val primaryActionLink = if (!isCancellable) null else StopParkingAction(transactionId, msisdn).actionLink
    }

    override fun longWidgetConfiguration(): LongWidgetConfiguration = object : LongWidgetConfiguration {
        override val mainBackgroundColor = R.color.lime_pale
        override val summaryBackgroundColor = R.color.lime
        override val summaryIcon = R.drawable.parking_stopped
        override val title = getLocalizedString(R.string.loc_vasp_widget_parking_ticket_title, "Parkolójegyed érvényes:")
        override val titleDetail2 = expectedEndTime.formattedAs("yyyy.MM.dd. HH:mm")

        override val detailIcon1 = vehicle.vehicleType.iconResId
        override val detailLabel1 = vehicle.licensePlate
        override val detailIcon2 = R.drawable.online_payment
        // This always uses parkingCostLabel's default of estimated = true, so the cost gets the
        // estimated-fee text.
        override val detailLabel2 = parkingCostLabel(cost)
        override val detailIcon3 = R.drawable.parking_zone
        // The zone code is shown as it is, while RegularParkingWidgetState prefixes it through
        // zoneCodeLabel.
        override val detailLabel3 = zoneCode

        // The long form takes the action's title, while the short form takes shortTitle.
        override val primaryActionLabel = if (!isCancellable) null else StopParkingAction(transactionId, msisdn).title
        override val primaryActionLink = if (!isCancellable) null else StopParkingAction(transactionId, msisdn).actionLink
        override val widgetActionLink = OpenDetailsAction(transactionId, msisdn).actionLink
    }
}
