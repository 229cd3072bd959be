/*
 * Describes one header block of the native offers payload, which Gson reads from JSON.
 */
package com.talrimex.mytelenor.genesys.core.model.native_offers

import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.LocalizedItem
import com.talrimex.mytelenor.genesys.core.model.OnClickModel

/**
 * Every field is nullable, so a missing JSON key leaves that field null.
 */
data class NativeOffersHeaderModel(
    @SerializedName("segmentlist")
    val segmentlist: List<String>?,
    val title: String?,
    val image: LocalizedItem?,
    val onClick: OnClickModel?
)
