/*
 * Holds the label of the button shown on a tips entry.
 */
package com.talrimex.mytelenor.genesys.core.model.native_offers

data class NativeOffersTipsAndTricksButton(
    val title: String?
)
