/*
 * Template for parking widget states that have an end time. Subclasses supply the title, colors,
 * the whole-widget action and the button actions, and both configurations combine these with the
 * constructor data. Each call creates a new anonymous object that reads the abstract members when
 * it is built. The short form shows at most one button and the long form shows up to two.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.formattedAs
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import java.time.ZonedDateTime

abstract class RegularParkingWidgetState(
    private val transactionId: Int,
    private val zoneCode: String,
    private val vehicle: Vehicle,
    private val msisdn: String,
    private val cost: Double,
    private val endTime: ZonedDateTime
) : ParkingWidgetState {

    abstract val title: String
    /**
     * Subclasses may override shortTitle; otherwise the short widget repeats title.
     */
    open val shortTitle: String get() = title
    abstract val colorSetting: ParkingWidgetColorSetting
    abstract val widgetAction: ParkingWidgetAction
    abstract val buttonActions: List<ParkingWidgetAction>

    override fun shortWidgetConfiguration(): ShortWidgetConfiguration = object : ShortWidgetConfiguration {
        override val mainBackgroundColor = colorSetting.mainColor
        override val summaryBackgroundColor = colorSetting.summaryColor
        override val summaryIcon = R.drawable.parking_stopped
        override val summaryTint = colorSetting.summaryTint
        override val summaryTitle = shortTitle

        override val widgetActionLink = widgetAction.actionLink
        // getOrNull stops an empty buttonActions list from throwing: the label and link are then
        // null. Only index 0 is read in the short form.
        override val primaryActionLabel = buttonActions.getOrNull(0)?.shortTitle
        override val primaryActionLink = buttonActions.getOrNull(0)?.actionLink
    }

    override fun longWidgetConfiguration(): LongWidgetConfiguration = object : LongWidgetConfiguration {
        // The qualified this is required because the anonymous object declares its own title
        // property.
        override val title = this@RegularParkingWidgetState.title
        override val mainBackgroundColor = colorSetting.mainColor
        override val summaryBackgroundColor = colorSetting.summaryColor
        override val summaryIcon = R.drawable.parking_stopped
        override val summaryTint = colorSetting.summaryTint
        override val summaryLabel = getLocalizedString(R.string.loc_vasp_widget_parking_stop_info, "Leáll:")
        override val summaryLabelIcon = R.drawable.tvi_time
        // Only the hour and minute of endTime are shown, so the date does not appear.
        override val summaryValue = endTime.formattedAs("HH:mm")
        override val summaryBackgroundRounded = true

        override val detailIcon1 = vehicle.vehicleType.iconResId
        override val detailLabel1 = vehicle.licensePlate
        override val detailIcon2 = R.drawable.online_payment
        // Cost is treated as estimated for every subclass except PWSOver, which gets the paid-fee
        // text.
        override val detailLabel2 = parkingCostLabel(cost, this@RegularParkingWidgetState !is PWSOver)
        override val detailIcon3 = R.drawable.parking_zone
        override val detailLabel3 = zoneCodeLabel(zoneCode)

        override val primaryActionLabel = buttonActions.getOrNull(0)?.title
        override val primaryActionLink = buttonActions.getOrNull(0)?.actionLink
        // Index 1 fills the secondary button, and entries after index 1 are never shown.
        override val secondaryActionLabel = buttonActions.getOrNull(1)?.title
        override val secondaryActionLink = buttonActions.getOrNull(1)?.actionLink
        override val widgetActionLink = widgetAction.actionLink
    }
}
