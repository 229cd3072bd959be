package com.talrimex.mytelenor.genesys.core.model.xtv

/**
 * Request object to change XTV Product for a SubId to another product.
 *
 * @property email The email address of the user
 * @property newProductId The productId of the new product to be added to the SubId
 * @property oldProductId The productId of the existing product the SubId already has
 *
 */
data class XtvChangeProduct(
    val email: String, val newProductId: String, val oldProductId: String
)
