/*
 * Serializable model of an entity category item reference, optionally embedding the item itself in
 * value; every field defaults to null, so absent JSON keys decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EntityCategoryItemRefDTOMobileResponseDTO(
    val id: String? = null,
    val href: String? = null,
    val refOrValue: String? = null,
    val schema: Schema? = null,
    val name: String? = null,
    val version: String? = null,
    val referredType: String? = null,
    val value: EntityCategoryItemDTOMobileResponseDTO? = null
) {
    @Serializable
    enum class Schema(val value: String) {

        /**
         * SerialName fixes the JSON string each constant decodes from and encodes to.
         */
        @SerialName("reference")
        REFERENCE("reference"),
        @SerialName("value")
        VALUE("value")
    }
}
