/*
 * Data class describing one highlighted dashboard function: its display text and icon, how its
 * link is opened, and which segments it targets.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.enumeration.FileManagerType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel

/**
 * Every property is nullable, so absent JSON keys arrive as null; only segmentList has an explicit
 * Gson key name, segmentlist.
 */
data class DashboardHighlightedFunctionsModel(
    val id: String?,
    val icon: String?,
    val title: String?,
    val description: String?,
    val redirectlevel: RedirectLevel?,
    val type: LinkOpener?,
    val fileManagerType: FileManagerType?,
    val link: String?,
    @SerializedName("segmentlist") val segmentList: List<String>?
)
