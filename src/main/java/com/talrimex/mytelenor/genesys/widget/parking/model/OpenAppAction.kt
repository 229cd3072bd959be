/*
 * Defines the sign-in button, whose link is the [OPEN_APP] marker rather than a route path.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString

class OpenAppAction : ParkingWidgetAction(title = getLocalizedString(R.string.loc_vasp_widget_sign_in_btn, "Bejelentkezés"), actionLink = "[OPEN_APP]")
