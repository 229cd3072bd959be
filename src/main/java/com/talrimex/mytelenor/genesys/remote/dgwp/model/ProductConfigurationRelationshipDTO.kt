/*
 * Holds one serializable relationship entry that pairs a typed, identified and named link with its
 * product configuration item.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductConfigurationRelationshipDTO(
    val relationshipType: RelationshipType,
    val relationshipId: String,
    val relationshipName: String,
    val item: ProductConfigurationItemDTO
) {
    @Serializable
    enum class RelationshipType(val value: String) {
        /**
         * SerialName sets the JSON text, so renaming these constants leaves the wire format
         * unchanged.
         */
        @SerialName(value = "composite")
        COMPOSITE("composite"),
        @SerialName(value = "component")
        COMPONENT("component");
    }
}
