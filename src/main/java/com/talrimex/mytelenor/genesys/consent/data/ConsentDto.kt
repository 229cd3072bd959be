/*
 * Holds one serialized consent entry and converts it, along with its options and sub-consents,
 * into the domain Consent. The type string is matched without regard to letter case.
 */
package com.talrimex.mytelenor.genesys.consent.data

import com.talrimex.mytelenor.genesys.consent.domain.Consent
import com.talrimex.mytelenor.genesys.consent.domain.ConsentType

import kotlinx.serialization.Serializable

@Serializable
data class ConsentDto(
    val name: String,
    val type: String,
    val title: String,
    val description: String? = null,
    val options: List<ConsentOptionDto>,
    val subConsents: List<SubConsentDto> = emptyList(),
    val selectedOption: String? = null
) {
    fun toDomain(): Consent {
        // Any type other than GROUP or STANDALONE falls back to STANDALONE, so "group" gives GROUP
        // and "marketing" gives STANDALONE.
        return Consent(
            name = name,
            type = when(type.uppercase()) {
                "GROUP" -> ConsentType.GROUP
                "STANDALONE" -> ConsentType.STANDALONE
                else -> ConsentType.STANDALONE
            },
            title = title,
            description = description,
            options = options.map { it.toDomain() },
            subConsents = subConsents.map { it.toDomain() },
            selectedOption = selectedOption
        )
    }
}
