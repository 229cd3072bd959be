/*
 * Holds one business-hours interval as a pair of Long start and end times.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

internal data class NetworkBusinessHours(
    val startTime: Long,
    val endTime: Long
)
