/*
 * Wraps a serializable response holding one optional item; a missing item key decodes to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class FaqMobileResponseDTO(
    val item: ChildItemMobileResponseDTO? = null,
)
