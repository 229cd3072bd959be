/*
 * Wraps the single string termsCMSKey as an immutable value with data-class equality.
 */
package com.talrimex.mytelenor.genesys.core.model

data class AppTermsOfUse(
    val termsCMSKey: String,
)
