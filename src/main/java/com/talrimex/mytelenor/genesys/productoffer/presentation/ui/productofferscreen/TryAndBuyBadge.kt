/*
 * Holds a badge's amount and unit as two separate display strings.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen

data class TryAndBuyBadge(
    val amount: String,
    val unit: String,
)
