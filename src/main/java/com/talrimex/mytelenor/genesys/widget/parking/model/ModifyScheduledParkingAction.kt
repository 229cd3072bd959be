/*
 * Builds the modify button for one parking transaction, with a localized label and a built-in
 * fallback text.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString

/**
 * The link passes msisdn and transactionId as query parameters. It is the same link that
 * OpenDetailsAction builds.
 */
class ModifyScheduledParkingAction(transactionId: Int, msisdn: String) : ParkingWidgetAction(
    title = getLocalizedString(R.string.loc_vasp_widget_parking_modify_btn, "Módosítás"),
    actionLink = "/parking?modify&msisdn=$msisdn&transactionId=$transactionId"
)
