/*
 * Models a purchase_item tracking event for one service and builds it from a Service through the
 * companion factory. The factory copies the service id into both the product and item ids and
 * derives the price from the offer flag. It sets the channel fields to constant strings and copies
 * each enrichment attribute straight through, leaving them null when the service has no enrichment
 * data. Callers supply the purchase id and status, and a service without an id yields no event.
 */
package com.talrimex.mytelenor.genesys.base.exponea

import com.talrimex.mytelenor.genesys.base.exponea.`object`.ItemType
import com.talrimex.mytelenor.genesys.core.model.Service

// Represents a purchase_item event in exponea
class PurchaseItemEvent(
    val item_type: String,
    val product_id: String,
    val item_id: String,
    val title: String,
    val quantity: Int,
    val total_price: Int?,
    val channel_direction: String,           // Inbound or outbound call, online chat etc
    val channel_location: String,            // Online, home, store etc
    val channel_communication: String,                   // app, web, call etc
    val channel_category: String,
    val channel_managed_by: String,          // e.g, internal/bank

    // optional enrichment
    val availability: String?,
    val discount_type: String?,
    val domestic_data: String?,
    val loyalty: String?,
    val mymenu: String?,
    val other_restrictions: String?,
    val postpaid_eligibility: String?,
    val pp_discount: String?,
    val prepaid_eligibility: String?,
    val roaming_data: String?,
    val roaming_voice: String?,
    val service_category: String?,
    val service_name: String?,
    val service_recurrency: String?,
    val service_type: String?,
    val sms: String?,
    val soho_eligibility: String?,
    val streaming_music: String?,
    val streaming_video: String?,
    val validity: String?,
    val voice_allnet: String?,
    val voice_onnnet: String?,

    // custom properties
    val purchase_id: String?,
    val purchase_status: String
) : ExponeaEvent() {

    companion object {

        /**
         * Returns null instead of throwing when the service cannot be identified, so callers must
         * handle a missing event; purchaseId may be null while purchaseStatus is required.
         */
        fun newInstanceFromService(
            service: Service,
            purchaseId: String?,
            purchaseStatus: String
        ): PurchaseItemEvent? {

            // The id feeds both product_id and item_id, so the two always carry the same value.
            val force_service_id = service.id ?: return null

            // Offers carry no price, while other services fall back to 0 when unpriced: an offer
            // priced 50 gives null, and a non-offer with a null price gives 0.
            val price: Int? = if (service.isOffer) null else (service.price?.toInt() ?: 0)
            // Arguments are positional, so their order must match the constructor exactly;
            // quantity is always 1 and the five channel fields are fixed strings.
            return PurchaseItemEvent(
                ItemType.SERVICE.value,
                force_service_id,
                force_service_id,
                service.name.orEmpty(),
                1,
                price,
                "inbound",
                "remote",
                "system-assisted",
                "selfcare",
                "internal",
                // optional enrichment
                service.enrichmentData?.availability,
                service.enrichmentData?.discount_type,
                service.enrichmentData?.domestic_data,
                service.enrichmentData?.loyalty,
                service.enrichmentData?.mymenu,
                service.enrichmentData?.other_restrictions,
                service.enrichmentData?.postpaid_eligibility,
                service.enrichmentData?.pp_discount,
                service.enrichmentData?.prepaid_eligibility,
                service.enrichmentData?.roaming_data,
                service.enrichmentData?.roaming_voice,
                service.enrichmentData?.service_category,
                service.enrichmentData?.service_name,
                service.enrichmentData?.service_recurrency,
                service.enrichmentData?.service_type,
                service.enrichmentData?.sms,
                service.enrichmentData?.soho_eligibility,
                service.enrichmentData?.streaming_music,
                service.enrichmentData?.streaming_video,
                service.enrichmentData?.validity,
                service.enrichmentData?.voice_allnet,
                service.enrichmentData?.voice_onnnet,
                // custom attributes
                purchaseId,
                purchaseStatus
            )
        }
    }
}
