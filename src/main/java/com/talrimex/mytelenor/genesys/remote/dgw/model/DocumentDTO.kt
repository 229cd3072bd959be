/*
 * Serializable document record whose id, category id and name all default to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentDTO(
    val id: String?=null, val categoryId: String?=null, val name: String?=null
)
