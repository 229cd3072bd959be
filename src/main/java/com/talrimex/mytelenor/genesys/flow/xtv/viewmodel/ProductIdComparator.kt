/*
 * Sorts order cards by product id in natural order. compareValues puts a card with a null id
 * before any card with a non-null id.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData

internal class ProductIdComparator : Comparator<XtvOrderCardData> {

    override fun compare(firstXtvOrderCardData: XtvOrderCardData, firstXtvOrderCardData1: XtvOrderCardData): Int {
        return compareValues(firstXtvOrderCardData.productId, firstXtvOrderCardData1.productId)
    }
}
