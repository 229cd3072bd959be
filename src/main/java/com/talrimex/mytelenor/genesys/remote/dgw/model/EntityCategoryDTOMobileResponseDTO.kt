/*
 * Holds one category record for kotlinx serialization, with nested lists of child-category and
 * item references; every field is nullable and defaults to null, so keys missing from the input
 * decode without error.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

/**
 * Because lastUpdate is marked Contextual, a serializer for OffsetDateTime must be registered in
 * the format's serializers module, or encoding and decoding this class fail.
 */
@kotlinx.serialization.Serializable
data class EntityCategoryDTOMobileResponseDTO(
    val id: String? = null,
    val href: String? = null,
    val name: String? = null,
    val description: String? = null,
    val lifecycleStatus: String? = null,
    val version: String? = null,
    val parentId: String? = null,
    @kotlinx.serialization.Contextual
    val lastUpdate: java.time.OffsetDateTime? = null,
    val childCategory: kotlin.collections.List<com.talrimex.mytelenor.genesys.remote.dgw.model.EntityCategoryRefDTOMobileResponseDTO>? = null,

    val entityCategoryItem: kotlin.collections.List<com.talrimex.mytelenor.genesys.remote.dgw.model.EntityCategoryItemRefDTOMobileResponseDTO>? = null,
)
