/*
 * Holds the activation screen state, with every field defaulting to null or false.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData

data class XtvActivateUIState (
    val xtvOrderCardData: XtvOrderCardData? = null,
    val email: String? = null,
    val oldProductId: String? = null,
    val hasActiveProduct: Boolean = false,
    val activatePressed: Boolean = false
) {
    /**
     * Recomputed on each read: true unless the email is non-empty and a product is active.
     */
    val emailNavigationNeeded: Boolean
        get() = email.isNullOrEmpty() || !hasActiveProduct
}
