/*
 * Expired-parking state that passes the session's data to RegularParkingWidgetState and colours
 * the widget red. Tapping the widget starts a new parking, and its button restarts parking in the
 * same zone with the same plate.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import java.time.ZonedDateTime

class PWSOver(
    transactionId: Int,
    zoneCode: String,
    vehicle: Vehicle,
    msisdn: String,
    cost: Double,
    expectedEndTime: ZonedDateTime,
    isAssignmentParking: Boolean = false
) : RegularParkingWidgetState(transactionId, zoneCode, vehicle, msisdn, cost, expectedEndTime) {

    override val colorSetting = ParkingWidgetColorSetting.RED

    /**
     * isAssignmentParking only picks the long title; shortTitle below does not check it.
     */
    override val title = if (!isAssignmentParking) {
        getLocalizedString(R.string.loc_vasp_widget_parking_stopped_title, "Parkolásod lejárt!")
    } else {
        getLocalizedString(
            R.string.loc_vasp_widget_parking_mandate_stopped_title,
            "Teljes megbízásos parkolásod lejárt"
        )
    }

    override val shortTitle =
        getLocalizedString(R.string.loc_vasp_widget_parking_stopped_title, "A parkolásod lejárt!")

    override val widgetAction = StartParkingAction()
    /**
     * The restart button reuses the expired session's zone code and licence plate.
     */
    override val buttonActions = listOf(
        RestartParkingAction(zoneCode, vehicle.licensePlate)
    )
}
