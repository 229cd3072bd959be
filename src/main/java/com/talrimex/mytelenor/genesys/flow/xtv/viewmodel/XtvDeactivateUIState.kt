/*
 * Holds what the deactivation screen shows: the product card, which deactivation variant applies,
 * and the account email.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData

data class XtvDeactivateUIState(
    val xtvOrderCardData: XtvOrderCardData? = null,
    val xtvDeactivateState: XtvDeactivateState = XtvDeactivateState.SIMPLE,
    val email: String? = null
)
