/*
 * Holds one offer's id, name and category tags, plus an optional term, prices and discounts.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

data class ProductOffering(
        val id: String,
        val name: String,
        val categories: List<String>,
        val commitmentTerm: TermDuration?,
        val calculatedPrices: List<Price>?,
        val discounts: List<Discount>?
)
