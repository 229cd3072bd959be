/*
 * Root of the native offers payload, joining the segmented headers, offers, services and tips
 * sections.
 */
package com.talrimex.mytelenor.genesys.core.model.native_offers

import com.google.gson.annotations.SerializedName

/**
 * The tips section is read from the tricks_and_tips JSON key.
 */
data class NativeOffersModel(
    val segmentedHeader: List<SegmentedHeaderModel> ?,
    val offers: NativeOffersList?,
    val services: NativeOffersList?,
    @SerializedName("tricks_and_tips")
    val tricksAndTips: NativeOffersTipsAndTricksSectionModel?
)
