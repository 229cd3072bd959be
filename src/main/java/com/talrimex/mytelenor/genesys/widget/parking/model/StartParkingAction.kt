/*
 * Defines the parking widget action that starts parking, with a full and a short localized label
 * and a plain /parking link.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString

class StartParkingAction : ParkingWidgetAction(
    getLocalizedString(R.string.loc_vasp_widget_parking_start_btn, "Parkolás indítása"),
    getLocalizedString(R.string.loc_vasp_widget_parking_start_btn_small, "Start"),
    "/parking"
)
