/*
 * Describes one tips and tricks entry, with icon, title, description, button and click action.
 */
package com.talrimex.mytelenor.genesys.core.model.native_offers

import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.OnClickModel

/**
 * The JSON key segmentlist fills segmentList, which is cased differently from the segmentlist
 * property in the other models.
 */
data class NativeOffersTipsAndTricksListItem(
    val icon : String?,
    val title : String?,
    val button: NativeOffersTipsAndTricksButton?,
    val onClick: OnClickModel?,
    val description: String?,
    @SerializedName("segmentlist")
    val segmentList: List<String>?
)
