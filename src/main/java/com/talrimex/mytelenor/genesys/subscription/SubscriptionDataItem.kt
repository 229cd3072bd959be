/*
 * One label/value pair, shown as a single row by SubscriptionDataView.
 */
package com.talrimex.mytelenor.genesys.subscription

data class SubscriptionDataItem (
        val dataKey: String,
        val dataValue: String
)
