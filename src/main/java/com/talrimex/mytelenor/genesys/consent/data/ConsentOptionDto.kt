package com.talrimex.mytelenor.genesys.consent.data

import com.talrimex.mytelenor.genesys.consent.domain.ConsentOption

import kotlinx.serialization.Serializable

// ===== DTOs =====
/**
 * Consent Option
 *
 * Property name identifies the option.
 *
 * Property label contains a display value for this option.
 *
 * */
@Serializable
data class ConsentOptionDto(
    val name: String,
    val label: String
) {
    /**
     * Both name and label have no defaults, so each option must supply them.
     */
    fun toDomain(): ConsentOption {
        return ConsentOption(
            name = name,
            label = label
        )
    }
}
