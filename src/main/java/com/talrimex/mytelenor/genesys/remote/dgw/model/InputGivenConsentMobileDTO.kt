/*
 * Serializable wrapper that carries a list of ModifyConsentMobileRequestDTO items under the
 * inputGivenConsent key.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class InputGivenConsentMobileDTO(
    val inputGivenConsent: List<ModifyConsentMobileRequestDTO>
)
