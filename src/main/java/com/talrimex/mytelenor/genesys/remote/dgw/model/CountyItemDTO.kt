/*
 * Serializable holder of an optional name and an id resolved through a contextual serializer.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class CountyItemDTO(
    @Contextual
    public val id: VignetteTypeDTO? = null,
    public val name: String? = null,
)
