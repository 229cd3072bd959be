/*
 * Groups the resource ids, image and optional product category that describe one prospect offer
 * entry.
 */
package com.talrimex.mytelenor.genesys.prospect.presentation.ui

import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductOfferingCategory

internal data class ProspectOfferSpec(
    val iconResIds: List<Int>,
    val iconDescResId: Int,
    val titleResId: Int,
    val image: Any,
    val category: ProductOfferingCategory?,
)
