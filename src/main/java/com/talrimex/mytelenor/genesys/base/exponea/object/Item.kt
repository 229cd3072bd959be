/*
 * One line item with ids, title, quantity and an integer total price.
 */
package com.talrimex.mytelenor.genesys.base.exponea.`object`

class Item(
    val item_type: String,
    val product_id: String,
    val item_id: String,
    val title: String,
    val quantity: Int,
    val total_price: Int
)
