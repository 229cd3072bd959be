/*
 * Describes one offer card: localized image and link, redirect level, link opener type, flags, a
 * condition id, and segment and page-visibility lists.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel

/**
 * Gson maps JSON key segmentlist onto segmentList; other properties use their own names as keys.
 */
data class OfferModel(
    val id: String?,
    val image: LocalizedItem?,
    val redirectlevel: RedirectLevel?,
    val type: LinkOpener?,
    val link: LocalizedItem?,
    val ericaevent: Boolean,
    @SerializedName("segmentlist")
    val segmentList: List<String>?,
    val versionConditionActive: Boolean,
    val conditionId: Int?,
    val pageVisibility: List<String>?
)
