/*
 * Carries one prize game link's id, CMS name and URL, each null when its JSON key is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrizeGameLinkMobileDTO(
    @SerialName("linkId") val linkId: String? = null,
    @SerialName("linkNameCms") val linkNameCms: String? = null,
    @SerialName("linkUrl") val linkUrl: String? = null
)
