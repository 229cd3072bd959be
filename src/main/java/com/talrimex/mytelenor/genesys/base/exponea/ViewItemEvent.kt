/*
 * Models a viewed-item tracking event for one service and builds it from a Service through the
 * companion factory. It has the same fields as the purchase event, minus the purchase id and
 * status. Both ids come from the service id and the price follows the offer flag. The channel
 * fields are constant strings, and enrichment attributes are copied as they are.
 */
package com.talrimex.mytelenor.genesys.base.exponea

import com.talrimex.mytelenor.genesys.base.exponea.`object`.ItemType
import com.talrimex.mytelenor.genesys.core.model.Service

// Represents a viewed item in an exponea event (and its custom attributes)
class ViewItemEvent(
    val item_type: String,
    val product_id: String,
    val item_id: String,
    val title: String,
    val quantity: Int,
    val total_price: Int?,
    val channel_direction: String,              // Inbound or outbound call, online chat etc
    val channel_location: String,               // Online, home, store etc
    val channel_communication: String,          // app, web, call etc
    val channel_category: String,
    val channel_managed_by: String,             // e.g, internal/bank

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
    val voice_onnnet: String?
) : ExponeaEvent() {

  companion object {

    /**
     * Returns null when the service has no id, so viewing an unidentified service produces no
     * event.
     */
    fun newInstanceFromService(service: Service): ViewItemEvent? {

      val force_product_id = service.id ?: return null
      // Reading the enrichment data once lets every attribute below become null together when the
      // service has none.
      val enrichmentData = service.enrichmentData

      // An offer gets a null price, and any other service gets its price as an Int, or 0 if unset;
      // for example, a non-offer with a null price gives 0.
      val price: Int? = if (service.isOffer) null else (service.price?.toInt() ?: 0)
      // Positional arguments must follow the constructor order, and swapping two adjacent String?
      // enrichment values would still compile.
      val event = ViewItemEvent(
          ItemType.SERVICE.value,
          force_product_id,
          force_product_id,
          service.name.orEmpty(),
          1,
          price,
          "inbound",
          "remote",
          "system-assisted",
          "selfcare",
          "internal",
          // optional enrichment
          enrichmentData?.availability,
          enrichmentData?.discount_type,
          enrichmentData?.domestic_data,
          enrichmentData?.loyalty,
          enrichmentData?.mymenu,
          enrichmentData?.other_restrictions,
          enrichmentData?.postpaid_eligibility,
          enrichmentData?.pp_discount,
          enrichmentData?.prepaid_eligibility,
          enrichmentData?.roaming_data,
          enrichmentData?.roaming_voice,
          enrichmentData?.service_category,
          enrichmentData?.service_name,
          enrichmentData?.service_recurrency,
          enrichmentData?.service_type,
          enrichmentData?.sms,
          enrichmentData?.soho_eligibility,
          enrichmentData?.streaming_music,
          enrichmentData?.streaming_video,
          enrichmentData?.validity,
          enrichmentData?.voice_allnet,
          enrichmentData?.voice_onnnet
      )

      return event
    }
  }

}
