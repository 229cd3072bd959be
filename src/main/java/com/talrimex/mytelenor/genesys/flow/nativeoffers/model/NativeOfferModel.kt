/*
 * Holds one tile for the offers or services lists, with every field nullable.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.model

import com.talrimex.mytelenor.genesys.core.model.OnClickModel

internal data class NativeOfferModel(
    val title: String?,
    val icon: String?,
    val onClick: OnClickModel?,
    val segmentList: List<String>?
)
