/*
 * Models a running parking in its normal state by extending RegularParkingWidgetState with lime
 * colors, in-progress titles and a tap action that opens the transaction's details.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString

import java.time.ZonedDateTime

class PWSInProgress(
    transactionId: Int,
    zoneCode: String,
    vehicle: Vehicle,
    msisdn: String,
    cost: Double,
    expectedEndTime: ZonedDateTime,
    canRenewParking: Boolean = false
) : RegularParkingWidgetState(transactionId, zoneCode, vehicle, msisdn, cost, expectedEndTime) {
    override val colorSetting: ParkingWidgetColorSetting = ParkingWidgetColorSetting.LIME
    override val title: String = getLocalizedString(R.string.loc_vasp_widget_parking_running_title, "Parkolás folyamatban.")
    override val shortTitle: String = getLocalizedString(R.string.loc_vasp_widget_parking_running_title_small, "Parkolás folyamatban.")
    override val widgetAction: OpenDetailsAction = OpenDetailsAction(transactionId, msisdn)
    /**
     * Stop always comes first. Renew is appended only when canRenewParking is true, and that flag
     * defaults to false, so a state built with defaults shows only the stop button. The renew
     * action is created either way and then dropped by listOfNotNull.
     */
    override val buttonActions: List<ParkingWidgetAction> = run {
        val stopAction = StopParkingAction(transactionId, msisdn)
        val renewAction = RenewParkingAction(zoneCode, vehicle.licensePlate)
        listOfNotNull(
            stopAction,
            if (!canRenewParking) null else renewAction
        )
    }
}
