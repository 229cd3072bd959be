/*
 * Defines a parking widget action that restarts parking, e.g. zone Z1 and plate ABC123 link to
 * /parking?restart&zoneCode=Z1&plate=ABC123.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString

class RenewParkingAction(zoneCode: String, plate: String) : ParkingWidgetAction(
    getLocalizedString(R.string.loc_vasp_widget_parking_restart_btn, "Újraindítom"),
    actionLink = "/parking?restart&zoneCode=${zoneCode}&plate=${plate}"
)
