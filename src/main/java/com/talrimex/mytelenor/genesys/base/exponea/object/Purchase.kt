/*
 * Summarizes a purchase: id lists, product entries, payment type, and integer price and quantity
 * totals.
 */
package com.talrimex.mytelenor.genesys.base.exponea.`object`

class Purchase(
    val product_ids: List<String>,
    val item_ids: List<String>,
    val product_list: List<Product>,
    val payment_type: String,
    val total_price: Int,
    val total_quantity: Int
)
