/*
 * Serializable request body that wraps a list of ConsentDTO entries.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GivenConsentRequestDTO(
    val consents: List<ConsentDTO>
)
