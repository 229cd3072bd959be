/*
 * Holds one banner offer already reduced to a single language's image and link.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.model

import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener

internal data class BannerOfferModel(
    val image: String?,
    val type: LinkOpener?,
    val link: String?
)
