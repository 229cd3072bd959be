/*
 * Models the warning state of a running parking by extending RegularParkingWidgetState with an
 * orange color setting, warning titles and a details tap action for the transaction. Unlike
 * PWSInProgress, it offers renew without checking any flag.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString

import java.time.ZonedDateTime

class PWSAlmostOver(
    transactionId: Int,
    zoneCode: String,
    vehicle: Vehicle,
    msisdn: String,
    cost: Double,
    expectedEndTime: ZonedDateTime
) : RegularParkingWidgetState(transactionId, zoneCode, vehicle, msisdn, cost, expectedEndTime) {
    override val colorSetting: ParkingWidgetColorSetting = ParkingWidgetColorSetting.ORANGE
    override val title: String = getLocalizedString(R.string.loc_vasp_widget_parking_warning_title, "Parkolásod mindjárt lejár!")
    override val shortTitle: String = getLocalizedString(R.string.loc_vasp_widget_parking_warning_title_small, "A Parkolás mindjárt lejár!")
    override val widgetAction: OpenDetailsAction = OpenDetailsAction(transactionId, msisdn)
    /**
     * Both actions are non-null, so listOfNotNull always yields stop followed by renew.
     */
    override val buttonActions: List<ParkingWidgetAction> =
        listOfNotNull(
            StopParkingAction(transactionId, msisdn),
            RenewParkingAction(zoneCode, vehicle.licensePlate)
        )
}
