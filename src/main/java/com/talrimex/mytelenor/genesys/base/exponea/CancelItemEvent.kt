/*
 * Describes the cancellation of a service as a tracking event. newInstanceFromService puts the
 * service id into both product_id and item_id and fixes quantity at 1. It fills the channel fields
 * from ChannelConstant and the descriptive fields from the service's enrichment data, and marks
 * purchase_status as cancelled. A service without an id yields no event.
 */
package com.talrimex.mytelenor.genesys.base.exponea

import com.talrimex.mytelenor.genesys.base.exponea.`object`.ItemType
import com.talrimex.mytelenor.genesys.core.model.Service

/**
 * The non-null properties are always set by newInstanceFromService. The nullable ones mirror data
 * the service may not have, or, for total_price, a value left out on purpose.
 */
class CancelItemEvent(
    val item_type: String,
    val product_id: String,
    val item_id: String,
    val title: String,
    val quantity: Int,
    val total_price: Int?,
    val channel_direction: String,
    val channel_location: String,
    val channel_communication: String,
    val channel_category: String,
    val channel_managed_by: String,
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
    val purchase_id: String?,
    val purchase_status: String
) : ExponeaEvent() {

    companion object {
        fun newInstanceFromService(service: Service, purchaseId: String?): CancelItemEvent? {
            // Without an id there is nothing to identify the item, so no event is built.
            val id = service.id ?: return null
            val enrichmentData = service.enrichmentData
            // A missing name becomes an empty title. When enrichmentData is null, every enrichment
            // field below is null rather than the call failing.
            return CancelItemEvent(
                item_type = ItemType.SERVICE.value,
                product_id = id,
                item_id = id,
                title = service.name.orEmpty(),
                quantity = 1,
                total_price = if (service.isOffer) {
                    // Offers send no price at all, which keeps them apart from services that cost
                    // zero.
                    null
                } else {
                    // For non-offers, a missing price is sent as 0, so only offers produce a null
                    // total_price.
                    service.price?.toInt() ?: 0
                },
                channel_direction = ChannelConstant.CHANNEL_DIRECTION,
                channel_location = ChannelConstant.CHANNEL_LOCATION,
                channel_communication = ChannelConstant.CHANNEL_COMMUNICATION,
                channel_category = ChannelConstant.CHANNEL_CATEGORY,
                channel_managed_by = ChannelConstant.CHANNEL_MANAGED_BY,
                availability = enrichmentData?.availability,
                discount_type = enrichmentData?.discount_type,
                domestic_data = enrichmentData?.domestic_data,
                loyalty = enrichmentData?.loyalty,
                mymenu = enrichmentData?.mymenu,
                other_restrictions = enrichmentData?.other_restrictions,
                postpaid_eligibility = enrichmentData?.postpaid_eligibility,
                pp_discount = enrichmentData?.pp_discount,
                prepaid_eligibility = enrichmentData?.prepaid_eligibility,
                roaming_data = enrichmentData?.roaming_data,
                roaming_voice = enrichmentData?.roaming_voice,
                service_category = enrichmentData?.service_category,
                service_name = enrichmentData?.service_name,
                service_recurrency = enrichmentData?.service_recurrency,
                service_type = enrichmentData?.service_type,
                sms = enrichmentData?.sms,
                soho_eligibility = enrichmentData?.soho_eligibility,
                streaming_music = enrichmentData?.streaming_music,
                streaming_video = enrichmentData?.streaming_video,
                validity = enrichmentData?.validity,
                voice_allnet = enrichmentData?.voice_allnet,
                voice_onnnet = enrichmentData?.voice_onnnet,
                purchase_status = PurchaseState.ITEM_CANCELLED.status,
                purchase_id = purchaseId
            )
        }
    }
}
