/*
 * Turns a Service into a checkout event for a single item paid from balance. The companion factory
 * derives one id, one price and one Product from the service and passes them, with fixed channel
 * labels, to the constructor, whose last three fields keep their defaults.
 */
package com.talrimex.mytelenor.genesys.base.exponea

import com.talrimex.mytelenor.genesys.base.exponea.`object`.ItemType
import com.talrimex.mytelenor.genesys.base.exponea.`object`.PaymentType
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Product
import com.talrimex.mytelenor.genesys.core.model.Service

/*
Model for checkout event
 */
class CheckoutEvent(
    val product_ids: List<String>,
    val item_ids: List<String>,
    val product_list: List<Product>,
    val payment_type: String,
    val total_price: Int?,
    val total_quantity: Int,
    val channel_direction: String,
    val channel_location: String,
    val channel_communication: String,
    val channel_category: String,
    val channel_managed_by: String,
    val checkout_channel: String = "mytelenor_app",
    val checkout_step: Int = 1,
    val source: String = Source.MOBIL_APP.value
) : ExponeaEvent() {

    companion object {
        fun newInstanceFromService(
            service: Service
        ): CheckoutEvent? {
            // A service without an id yields no event, so callers get null and must skip tracking.
            val id = service.id ?: return null
            val paymentType = PaymentType.BALANCE.value
            // Offers carry a null price; otherwise a missing price counts as 0 and the rest is
            // truncated, so 9.99 becomes 9.
            val price = if (service.isOffer) null else (service.price ?: 0.0).toInt()
            val product =
                Product(id, id, ItemType.SERVICE.value, 1, price)
            return CheckoutEvent(
                listOf(id),
                listOf(id),
                listOf(product),
                paymentType,
                price,
                1,
                "inbound",
                "remote",
                "system-assisted",
                "selfcare",
                "internal"
            )
        }
    }
}
