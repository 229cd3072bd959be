package com.salesforce.android.smi.network.internal.dto.response.businesshours

import OKL.bc7

/**
 * NetworkBusinessHoursInfoJsonAdapter reads and writes this class, and it requires all three
 * fields.
 */
@bc7(generateAdapter = true)
internal data class NetworkBusinessHoursInfo(
    val name: String,
    val isActive: Boolean,
    val businessHours: List<NetworkBusinessHours>
)
