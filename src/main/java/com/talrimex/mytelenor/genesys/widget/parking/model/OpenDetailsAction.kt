/*
 * Builds the more-details action for one transaction. Its link is identical to
 * ModifyScheduledParkingAction's, so the two differ only in their label.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString

class OpenDetailsAction(transactionId: Int, msisdn: String) : ParkingWidgetAction(
    title = getLocalizedString(R.string.loc_vasp_widget_parking_more_details_btn, "Tovább a részletekhez"),
    actionLink = "/parking?modify&msisdn=$msisdn&transactionId=$transactionId"
)
