/*
 * Gathers what the native offers screen shows: nullable tile and banner lists, an optional
 * segmented header, three section titles and a header image typed as Any.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.model

import com.talrimex.mytelenor.genesys.core.model.native_offers.SegmentedHeaderModel

internal data class NativeOffersUiModel(
    val filteredOffers: List<NativeOfferModel>?,
    val filteredServices: List<NativeOfferModel>?,
    val filteredBannerOffers: List<BannerOfferModel>?,
    val segmentedHeader: SegmentedHeaderModel?,
    val offerTitle: String,
    val servicesTitle: String,
    val tipsAndTricksTitle: String,
    val headerImage: Any
)
