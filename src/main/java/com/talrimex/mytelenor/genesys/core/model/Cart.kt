/*
 * Holds one cart identifier; cartId is a var, so it can be reassigned after creation.
 */
package com.talrimex.mytelenor.genesys.core.model

data class Cart(var cartId: String)
