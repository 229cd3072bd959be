/*
 * Enumerates the fee categories that a Price can be tagged with.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

enum class PriceType {
	MONTHLY_FEE,
	FULL_DISCOUNTED_MONTHLY_FEE,
	INSTALLATION_FEE,
}
