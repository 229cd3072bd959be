/*
 * Holds one name-value pair, and @Immutable lets Compose treat instances as stable.
 */
package com.talrimex.mytelenor.genesys.checkout.domain

import androidx.compose.runtime.Immutable

@Immutable
data class SummaryField(
    val name: String,
    val value: String
)
