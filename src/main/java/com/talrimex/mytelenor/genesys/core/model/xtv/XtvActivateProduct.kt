/*
 * Pairs a required email with a required productId for activating a product.
 */
package com.talrimex.mytelenor.genesys.core.model.xtv

data class XtvActivateProduct(
    val email: String,
    val productId: String,

    )
