/*
 * Supplies the promo pager's screens and maps a page index to its screen.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvPromoScreen

class XtvPromoViewModel : ViewModel() {

    /**
     * The promo pages, one per screen, in pager order.
     */
    val promoScreens: List<XtvPromoScreen> = XtvPromoScreen.entries

    /**
     * Indexes 0 to 3 map to FIRST through FOURTH. Any other index, such as -1 or 4, falls back to
     * FIRST.
     */
    fun getXtvPromoScreenByNumber(pageNUmber: Int): XtvPromoScreen =
        when (pageNUmber) {
            0 -> XtvPromoScreen.FIRST
            1 -> XtvPromoScreen.SECOND
            2 -> XtvPromoScreen.THIRD
            3 -> XtvPromoScreen.FOURTH
            else -> XtvPromoScreen.FIRST
        }
}
