/*
 * Serializable request pairing a cart id with its consents, where screenName may be absent when
 * decoding.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
public data class SetConsentsRequestDTO(
    public val cartId: String,
    public val consents: List<ConsentDTO>,
    public val screenName: String? = null,
)
