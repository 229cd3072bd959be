/*
 * Holds optional id, href and refOrValue strings; absent keys deserialize as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class EntityCategoryRefDTOMobileDTO(
    val id: String? = null,
    val href: String? = null,
    val refOrValue: String? = null
)
