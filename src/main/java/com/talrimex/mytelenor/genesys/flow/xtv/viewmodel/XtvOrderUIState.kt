/*
 * Bundles what the order screen renders into one immutable value, changed by copying with new
 * fields.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import com.talrimex.mytelenor.genesys.core.model.xtv.XtvSubscription
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData

data class XtvOrderUIState(
    val xtvSubscription: XtvSubscription? = null,
    val showCtnCard: Boolean = false,
    val orderCardDataList: List<XtvOrderCardData> = emptyList(),
    val hasInactiveSetTopBox: Boolean = false,
    val isHboMaxFree: Boolean = false,
    val isHboPakFree: Boolean = false,
    val hasActiveHboStreaming: Boolean = false,
    val hboMaxFreeMonths: Int = 0,
    val hboPakFreeMonths: Int? = null,
)
