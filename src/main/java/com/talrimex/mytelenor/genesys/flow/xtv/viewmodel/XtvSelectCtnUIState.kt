/*
 * Immutable screen state for choosing a subscription: the chosen and preselected entries,
 * selectable entries each paired with an item type, and disabled entries.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import com.talrimex.mytelenor.genesys.core.model.xtv.XtvSubscription
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.selectctn.XtvCtnItemType

/**
 * Every field has a default, so a no-argument instance means nothing is chosen or listed, and the
 * data-class copy() can change single fields.
 */
data class XtvSelectCtnUIState(
    val selectedCtn: XtvSubscription? = null,
    val preselectedCtn: XtvSubscription? = null,
    val selectableCtnMap: List<Pair<XtvSubscription, XtvCtnItemType>> = emptyList(),
    val disabledCtnList: List<XtvSubscription> = emptyList()
)
