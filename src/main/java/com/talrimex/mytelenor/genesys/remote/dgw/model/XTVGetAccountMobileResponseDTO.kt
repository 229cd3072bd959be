/*
 * Serializable response with one nullable xtvAccountExsits flag, left null when the field is
 * absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
public data class XTVGetAccountMobileResponseDTO(
    public val xtvAccountExsits: Boolean? = null,
)
