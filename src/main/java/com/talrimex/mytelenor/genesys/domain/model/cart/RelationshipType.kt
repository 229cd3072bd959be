/*
 * Names the two relationship kinds, COMPOSITE and COMPONENT, with no extra data.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

enum class RelationshipType {
    COMPOSITE,
    COMPONENT
}
