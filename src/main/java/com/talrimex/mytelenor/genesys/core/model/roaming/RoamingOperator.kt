/*
 * Describes one operator by mcc, mnc and name. Unlike in Country, zone is an Int here and details
 * may be null.
 */
package com.talrimex.mytelenor.genesys.core.model.roaming

import com.talrimex.mytelenor.genesys.core.model.KeyValue

data class RoamingOperator(
    val country: String,
    val mcc: Int,
    val mnc: Int,
    val countryCode: Int,
    val zone: Int,
    val operatorName: String,
    val details: List<KeyValue>?
)
