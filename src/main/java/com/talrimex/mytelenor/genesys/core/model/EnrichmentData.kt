/*
 * Describes one service offer as text attributes that Gson reads from JSON and that Android
 * components pass around as a Parcelable. Each annotated property names its snake_case JSON key
 * explicitly. The unannotated ones (active, availability, loyalty, mymenu, network, sms, validity)
 * are matched by property name. Every value is a nullable String, so callers parse numbers, flags
 * and fees themselves.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class EnrichmentData(
    val active: String?,
    val availability: String?,
    @SerializedName("discount_type") val discount_type: String?,
    @SerializedName("domestic_data") val domestic_data: String?,
    val loyalty: String?,
    @SerializedName("mbi_after_quota") val mbi_after_quota: String?,
    @SerializedName("minute_fee_discount") val minute_fee_discount: String?,
    val mymenu: String?,
    val network: String?,
    @SerializedName("other_restrictions") val other_restrictions: String?,
    @SerializedName("postpaid_eligibility") val postpaid_eligibility: String?,
    @SerializedName("pp_discount") val pp_discount: String?,
    @SerializedName("prepaid_eligibility") val prepaid_eligibility: String?,
    @SerializedName("roaming_data") val roaming_data: String?,
    @SerializedName("roaming_voice") val roaming_voice: String?,
    @SerializedName("service_category") val service_category: String?,
    @SerializedName("service_name") val service_name: String?,
    @SerializedName("service_description") val service_description: String?,
    @SerializedName("service_fee") val service_fee: String?,
    @SerializedName("service_recurrency") val service_recurrency: String?,
    @SerializedName("service_type") val service_type: String?,
    val sms: String?,
    @SerializedName("soho_eligibility") val soho_eligibility: String?,
    @SerializedName("streaming_music") val streaming_music: String?,
    @SerializedName("streaming_video") val streaming_video: String?,
    @SerializedName("thematic_data") val thematic_data: String?,
    val validity: String?,
    @SerializedName("voice_allnet") val voice_allnet: String?,
    @SerializedName("voice_onnnet") val voice_onnnet: String?,
    @SerializedName("prepaid_voice_eligibility") val prepaid_voice_eligibility: String? = null,
    @SerializedName("prepaid_LS_MBI_eligibility") val prepaid_LS_MBI_eligibility: String? = null,
    @SerializedName("postpaid_voice_eligibility") val postpaid_voice_eligibility: String? = null,
    @SerializedName("postpaid_LS_MBI_eligibility") val postpaid_LS_MBI_eligibility: String? = null,
    @SerializedName("contains_streaming_music") val contains_streaming_music: String? = null,
    @SerializedName("contains_streaming_video") val contains_streaming_video: String? = null,
    @SerializedName("discounted_service_fee") val discounted_service_fee: String? = null
) : Parcelable
