/*
 * Pairs an option's key with the text displayed for it.
 */
package com.talrimex.mytelenor.genesys.checkout.domain

data class SelectOption(
    val key: String,
    val displayValue: String
)
