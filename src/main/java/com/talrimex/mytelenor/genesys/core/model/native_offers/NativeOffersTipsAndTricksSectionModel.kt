/*
 * Holds the tips and tricks section: titled entries together with a list of banner offers.
 */
package com.talrimex.mytelenor.genesys.core.model.native_offers

import com.talrimex.mytelenor.genesys.core.model.OfferModel

data class NativeOffersTipsAndTricksSectionModel(
    val title: String?,
    val segmentedTitle: SegmentedTitle?,
    val items : List<NativeOffersTipsAndTricksListItem>?,
    val banners: List<OfferModel>?
)
