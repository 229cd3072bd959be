/*
 * Holds one top-up entry's amount and date, with nullable flags for the first and last positions.
 */
package com.talrimex.mytelenor.genesys.base.customview.itemmodel

data class TopupHistoryItemModel(
    val amount: String?,
    val date: String?,
    val isFirst: Boolean?,
    val isLast: Boolean?
)
