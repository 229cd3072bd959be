/*
 * Describes a view-category event reported as ExponeaEventType.ViewCategory, carrying a list of
 * listed products and a page type.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.viewcategory

import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.base.exponea.event.BaseExponeaEvent
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData

data class ViewCategoryEvent(
    val categoryListedProducts: List<String>,
    val pageType: String
) : BaseExponeaEvent() {
    /**
     * Built from an XTV card with an empty product list and the card's product type as pageType.
     */
    constructor(xtvOrderCardData: XtvOrderCardData) : this(
        listOf(),
        xtvOrderCardData.productType.value
    )

    override val eventName: ExponeaEventType
        get() = ExponeaEventType.ViewCategory
}
