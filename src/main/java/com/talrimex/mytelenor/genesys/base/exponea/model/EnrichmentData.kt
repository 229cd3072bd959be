/*
 * Holds a flat set of nullable text attributes for a service, built from the domain model's
 * enrichment record of the same simple name. The companion factory copies each snake_case source
 * property into the matching camelCase property here, one to one, with no parsing, defaulting or
 * validation. Every value stays a String?, so fields that look numeric, such as fees or validity,
 * keep whatever text the source carried.
 */
package com.talrimex.mytelenor.genesys.base.exponea.model

/**
 * Every property is a nullable String with no default value, so a direct constructor call must
 * name all of them. A null in the source stays null here rather than being replaced.
 */
data class EnrichmentData(
    val active: String?,
    val availability: String?,
    val discountType: String?,
    val domesticData: String?,
    val loyalty: String?,
    val mbiAfterQuota: String?,
    val minuteFeeDiscount: String?,
    val myMenu: String?,
    val network: String?,
    val otherRestrictions: String?,
    val postpaidEligibility: String?,
    val ppDiscount: String?,
    val prepaidEligibility: String?,
    val prepaidVoiceEligibility: String?,
    val prepaidLSMBIEligibility: String?,
    val postpaidVoiceEligibility: String?,
    val postpaidLSMBIEligibility: String?,
    val voiceOnNet: String?,
    val containsStreamingMusic: String?,
    val containsStreamingVideo: String?,
    val roamingData: String?,
    val roamingVoice: String?,
    val serviceCategory: String?,
    val serviceName: String?,
    val serviceDescription: String?,
    val serviceFee: String?,
    val discountedServiceFee: String?,
    val serviceRecurrency: String?,
    val serviceType: String?,
    val sms: String?,
    val sohoEligibility: String?,
    val streamingMusic: String?,
    val streamingVideo: String?,
    val thematicData: String?,
    val validity: String?,
    val voiceAllNet: String?
) {
    companion object {
        /**
         * Takes the fully qualified domain class because both types share the simple name
         * EnrichmentData, and importing it would clash with this class. For example, discount_type
         * "X" becomes discountType "X", and prepaid_LS_MBI_eligibility maps to
         * prepaidLSMBIEligibility with its capitals kept. A field added only to the domain class
         * is silently dropped here. A field added only to this class breaks compilation until it
         * is mapped, since no parameter has a default.
         */
        fun from(enrichmentData: com.talrimex.mytelenor.genesys.domain.model.services.EnrichmentData) =
            EnrichmentData(
                active = enrichmentData.active,
                availability = enrichmentData.availability,
                discountType = enrichmentData.discount_type,
                domesticData = enrichmentData.domestic_data,
                loyalty = enrichmentData.loyalty,
                mbiAfterQuota = enrichmentData.mbi_after_quota,
                minuteFeeDiscount = enrichmentData.minute_fee_discount,
                myMenu = enrichmentData.mymenu,
                network = enrichmentData.network,
                otherRestrictions = enrichmentData.other_restrictions,
                postpaidEligibility = enrichmentData.postpaid_eligibility,
                ppDiscount = enrichmentData.pp_discount,
                prepaidEligibility = enrichmentData.prepaid_eligibility,
                prepaidVoiceEligibility = enrichmentData.prepaid_voice_eligibility,
                prepaidLSMBIEligibility = enrichmentData.prepaid_LS_MBI_eligibility,
                postpaidVoiceEligibility = enrichmentData.postpaid_voice_eligibility,
                postpaidLSMBIEligibility = enrichmentData.postpaid_LS_MBI_eligibility,
                voiceOnNet = enrichmentData.voice_onnnet,
                containsStreamingMusic = enrichmentData.contains_streaming_music,
                containsStreamingVideo = enrichmentData.contains_streaming_video,
                roamingData = enrichmentData.roaming_data,
                roamingVoice = enrichmentData.roaming_voice,
                serviceCategory = enrichmentData.service_category,
                serviceName = enrichmentData.service_name,
                serviceDescription = enrichmentData.service_description,
                serviceFee = enrichmentData.service_fee,
                discountedServiceFee = enrichmentData.discounted_service_fee,
                serviceRecurrency = enrichmentData.service_recurrency,
                serviceType = enrichmentData.service_type,
                sms = enrichmentData.sms,
                sohoEligibility = enrichmentData.soho_eligibility,
                streamingMusic = enrichmentData.streaming_music,
                streamingVideo = enrichmentData.streaming_video,
                thematicData = enrichmentData.thematic_data,
                validity = enrichmentData.validity,
                voiceAllNet = enrichmentData.voice_allnet
            )
    }

}
