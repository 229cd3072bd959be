/*
 * Serializable item id and value pair; absent fields decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class LOVFieldLovsDTO(
    val itemId: String? = null,
    val value: String? = null,
)
