/*
 * Defines the parking widget action that stops one parking transaction.
 */
package com.talrimex.mytelenor.genesys.widget.parking.model

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString

/**
 * For example, id 42 and msisdn 3610 give /parking?stop&msisdn=3610&transactionId=42, with only
 * one label passed.
 */
class StopParkingAction(transactionId: Int, msisdn: String) : ParkingWidgetAction(
    getLocalizedString(R.string.loc_vasp_widget_parking_stop_btn, "Stop"),
    actionLink = "/parking?stop&msisdn=${msisdn}&transactionId=${transactionId}"
)
