/*
 * Sorts order cards by monthly fee, lowest first. A card with no fee object, or no fee value,
 * counts as a fee of zero.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData

internal class MonthlyFeeComparator : Comparator<XtvOrderCardData> {

    override fun compare(firstXtvOrderCardData: XtvOrderCardData, firstXtvOrderCardData1: XtvOrderCardData): Int {
        return compareValues(firstXtvOrderCardData.monthlyFee?.fee ?: 0, firstXtvOrderCardData1.monthlyFee?.fee ?: 0)
    }
}
