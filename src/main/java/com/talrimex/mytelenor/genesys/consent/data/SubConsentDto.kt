package com.talrimex.mytelenor.genesys.consent.data

import com.talrimex.mytelenor.genesys.consent.domain.SubConsent
import kotlinx.serialization.Serializable

/**
 * Missing description and selected keys decode to null and false, while a missing name or label
 * makes decoding fail.
 */
@Serializable
data class SubConsentDto constructor(
    val name: String,
    val label: String,
    val description: String? = null,
    val selected: Boolean = false
) {
    fun toDomain(): SubConsent =
        SubConsent(
            name = name,
            label = label,
            description = description,
            selected = selected
        )
}
