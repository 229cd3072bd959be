/*
 * Lists the three kinds of change a cart item patch can request.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

enum class PatchCartItemOperation {

	ADD,
	REMOVE,
	REPLACE
}
