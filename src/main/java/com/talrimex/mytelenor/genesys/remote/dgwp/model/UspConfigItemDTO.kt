/*
 * Serializable item with a name, a description and an icon image, each left null when absent from
 * the input.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class UspConfigItemDTO(
    val name: String? = null,
    val description: String? = null,
    val icon: ImageDTO? = null
)
