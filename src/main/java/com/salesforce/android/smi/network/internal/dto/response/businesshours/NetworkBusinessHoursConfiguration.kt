/*
 * Pairs the business-hours info with a Long timestamp in one value.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

internal data class NetworkBusinessHoursConfiguration(
    val businessHoursInfo: NetworkBusinessHoursInfo,
    val timestamp: Long
)
