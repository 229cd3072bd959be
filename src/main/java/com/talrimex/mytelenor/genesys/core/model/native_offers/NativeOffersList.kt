/*
 * Groups a section of offer items under a plain or a segmented title.
 */
package com.talrimex.mytelenor.genesys.core.model.native_offers

data class NativeOffersList(
    val title: String?,
    val segmentedTitle: SegmentedTitle?,
    val items : List<NativeOffersListItem>?
)
