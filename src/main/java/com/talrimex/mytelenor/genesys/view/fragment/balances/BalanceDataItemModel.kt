/*
 * Holds one balance row: optional label, value, validity text and image address, plus section,
 * icon, separator and highlight flags.
 */
package com.talrimex.mytelenor.genesys.view.fragment.balances

data class BalanceDataItemModel(
    val dataLabel: String?,
    val dataValue: String?,
    val dataValidity: String?,
    val dataImageUrl: String?,
    val isSection: Boolean = false,
    val iconResource: Int? = null,
    var isSeparatorEnabled: Boolean = false,
    var isHighlighted: Boolean = false
)
