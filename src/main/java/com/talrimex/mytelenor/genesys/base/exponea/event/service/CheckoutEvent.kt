/*
 * Builds the Exponea checkout event from one SOC service or one XtvOrderCardData. Both secondary
 * constructors put the same id into productIds and itemIds, wrap the source in a one-element
 * Product list, and leave channel and step at their defaults.
 */
package com.talrimex.mytelenor.genesys.base.exponea.event.service

import com.talrimex.mytelenor.genesys.base.exponea.ExponeaEventType
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.extension.getTotalPrice
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData

data class CheckoutEvent(
    val productIds: List<String>,
    val itemIds: List<String>,
    val totalPrice: String?,
    val paymentType: String,
    val productList: List<Product>,
    val checkoutChannel: String = CHECKOUT_CHANNEL,
    val checkoutStep: Int = CHECKOUT_STEP,
) : BaseServiceEvent() {

    companion object {
        private const val CHECKOUT_CHANNEL = "MOBIL_APP"
        private const val CHECKOUT_STEP = 1
    }

    /**
     * A null service id gives empty id lists, yet the Product still holds an empty-string id; a
     * missing total price becomes "unknown".
     */
    constructor(service: SOC) : this(
        service.id?.let { listOf(it) } ?: emptyList(),
        service.id?.let { listOf(it) } ?: emptyList(),
        service.getTotalPrice() ?: "unknown",
        PaymentType.BALANCE.value,
        listOf(Product(service)),
    )

    /**
     * Here a missing fee leaves totalPrice null.
     */
    constructor(xtvOrderCardData: XtvOrderCardData) : this(
        listOf(xtvOrderCardData.productId),
        listOf(xtvOrderCardData.productId),
        xtvOrderCardData.monthlyFee?.fee?.toString(),
        PaymentType.CREDIT_CARD.value,
        listOf(Product(xtvOrderCardData)),
    )

    override val eventName: ExponeaEventType = ExponeaEventType.Checkout
}
