/*
 * Models one item's attribute set as a kotlinx.serialization data class in which every value is
 * typed as an optional String, leaving callers to interpret the text. The class has no logic of
 * its own. It declares the mapping from each incoming key to a property name.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemPropertiesDTO(
    val active: String? = null,
    val availability: String? = null,
    @SerialName("discount_type")
    val discountType: String? = null,
    @SerialName("domestic_data")
    val domesticData: String? = null,
    val loyalty: String? = null,
    @SerialName("mbi_after_quota")
    val mbiAfterQuota: String? = null,
    @SerialName("minute_fee_discount")
    val minuteFeeDiscount: String? = null,
    val mymenu: String? = null,
    val network: String? = null,
    @SerialName("other_restrictions")
    val otherRestrictions: String? = null,
    @SerialName("postpaid_voice_eligibility")
    val postpaidVoiceEligibility: String? = null,
    @SerialName("postpaid_ls_mbi_eligibility")
    val postpaidLsMbiEligibility: String? = null,
    @SerialName("pp_discount")
    val ppDiscount: String? = null,
    @SerialName("prepaid_voice_eligibility")
    val prepaidVoiceEligibility: String? = null,
    @SerialName("prepaid_ls_mbi_eligibility")
    val prepaidLsMbiEligibility: String? = null,
    @SerialName("roaming_data")
    val roamingData: String? = null,
    @SerialName("roaming_voice")
    val roamingVoice: String? = null,
    @SerialName("service_category")
    val serviceCategory: String? = null,
    @SerialName("service_description")
    val serviceDescription: String? = null,
    @SerialName("service_fee")
    val serviceFee: String? = null,
    @SerialName("service_name")
    val serviceName: String? = null,
    @SerialName("service_recurrency")
    val serviceRecurrency: String? = null,
    @SerialName("service_type")
    val serviceType: String? = null,
    val sms: String? = null,
    @SerialName("soho_eligibility")
    val sohoEligibility: String? = null,
    @SerialName("contains_streaming_music")
    val containsStreamingMusic: String? = null,
    @SerialName("contains_streaming_video")
    val containsStreamingVideo: String? = null,
    @SerialName("thematic_data")
    val thematicData: String? = null,
    val validity: String? = null,
    @SerialName("voice_allnet")
    val voiceAllnet: String? = null,
    @SerialName("voice_onnnet")
    val voiceOnnnet: String? = null
)
