/*
 * Describes one tappable entry in a native offers or services section.
 */
package com.talrimex.mytelenor.genesys.core.model.native_offers

import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.OnClickModel

/**
 * SerializedName maps the JSON key segmentlist onto the property of the same name.
 */
data class NativeOffersListItem(
    val icon : String?,
    val title : String?,
    val onClick: OnClickModel?,
    @SerializedName("segmentlist")
    val segmentlist: List<String>?,
)
