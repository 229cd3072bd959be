/*
 * Holds an entity category that kotlinx.serialization reads from JSON, either as a reference or
 * with the category embedded in value; every field defaults to null, so absent keys decode as
 * null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Entity category
 */
@Serializable
data class EntityCategoryRefDTOMobileResponseDTO(
    val id: String? = null,
    val href: String? = null,
    val refOrValue: String? = null,
    val schema: Schema? = null,
    val name: String? = null,
    val version: String? = null,
    val referredType: String? = null,
    val value: EntityCategoryDTOMobileResponseDTO? = null
) {
    /**
     * Reference or Value
     *
     * Values: reference,value
     */
    @Serializable
    enum class Schema(val value: String) {
        /**
         * The JSON text is set here by SerialName; the constructor string only mirrors it.
         */
        @SerialName(value = "reference")
        REFERENCE("reference"),

        /**
         * Decoding another schema string fails, since no other constant matches.
         */
        @SerialName(value = "value")
        VALUE("value")
    }
}
