/*
 * Defines a parking widget action with a full and a short localized label that links to the plain
 * /parking path.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString

/**
 * Zone code and plate are accepted but not put into the link.
 */
class RestartParkingAction(zoneCode: String, plate: String) : ParkingWidgetAction(
    getLocalizedString(R.string.loc_vasp_widget_parking_stopped_restart_btn, "Újat indítok"),
    getLocalizedString(R.string.loc_vasp_widget_parking_stopped_restart_btn_small, "Restart"),
    "/parking"
)
