package com.talrimex.mytelenor.genesys.core.model.xtv

/**
 * Request object to deactivate an XTV Product from a SubId.
 *
 * @property email The email address of the user
 * @property productId The productId of the product to deactivate
 *
 */
data class XtvDeactivateProduct(
    val productId: String,
    val email: String
)
