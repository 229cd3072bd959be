/*
 * Defines the more-details button for the dashboard. It shares its label key with
 * OpenDetailsAction but carries no transaction parameters.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString

class OpenDashboardAction : ParkingWidgetAction(title = getLocalizedString(R.string.loc_vasp_widget_parking_more_details_btn, "Tovább a részletekhez"), actionLink = "")
