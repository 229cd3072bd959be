/*
 * Serializable settings holding allowed URLs, blocked URLs and blocked categories, read from
 * snake_case JSON keys that @SerialName maps to camelCase properties.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NSUSSettingsDTO(
    @SerialName("allowed_urls") val allowedUrls: List<String>,
    @SerialName("blocked_urls") val blockedUrls: List<String>,
    @SerialName("blocked_categories") val blockedCategories: List<String>
)
