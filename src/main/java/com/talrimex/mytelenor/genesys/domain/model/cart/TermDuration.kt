/*
 * Pairs an integer amount with a DurationUnit to give one term length.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

data class TermDuration(
        val amount: Int,
        val units: DurationUnit
)
