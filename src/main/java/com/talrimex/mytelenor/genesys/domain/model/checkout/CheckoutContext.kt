/*
 * Groups a free-text channel, a NewOrExisting value and an optional product category that defaults
 * to null.
 */
package com.talrimex.mytelenor.genesys.domain.model.checkout

data class CheckoutContext(
    val channel: String,
    val newOrExisting: NewOrExisting,
    val productCategory: String? = null,
)
