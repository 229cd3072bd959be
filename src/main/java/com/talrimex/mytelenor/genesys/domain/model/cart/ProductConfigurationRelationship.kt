/*
 * Wraps a product configuration item with the type, id and name of its relationship.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem

data class ProductConfigurationRelationship(
	val relationshipType: RelationshipType,
	val relationshipId: String,
	val relationshipName: String,
	val item: ProductConfigurationItem
)
