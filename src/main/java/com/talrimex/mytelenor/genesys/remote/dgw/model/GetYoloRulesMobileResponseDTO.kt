/*
 * Serializable response with an optional rules list; if the field is absent, it decodes to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GetYoloRulesMobileResponseDTO(
    val rules: List<RuleWithStatusMobileDTO>? = null
)
