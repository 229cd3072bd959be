/*
 * One product entry whose price is nullable, unlike the integer totals in Purchase.
 */
package com.talrimex.mytelenor.genesys.base.exponea.`object`

class Product(
    val product_id: String,
    val item_id: String,
    val item_type: String,
    val quantity: Int,
    val price: Int?
)
