/*
 * Describes one line item of a checkout event, built from a SOC service or an XTV order, with the
 * same id as product and item id, quantity 1 and the service type.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.service

import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.extension.getTotalPrice
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData

data class Product(
    val productId: String,
    val itemId: String,
    val itemType: String,
    val quantity: Int,
    val price: String?,
) {
    /**
     * A null SOC id becomes an empty string, and the price may stay null.
     */
    constructor(service: SOC) : this(
        service.id ?: "",
        service.id ?: "",
        ItemType.SERVICE.value,
        1,
        service.getTotalPrice(),
    )

    constructor(xtvOrderCardData: XtvOrderCardData) : this(
        xtvOrderCardData.productId,
        xtvOrderCardData.productId,
        ItemType.SERVICE.value,
        1,
        xtvOrderCardData.monthlyFee?.fee?.toString(),
    )
}
