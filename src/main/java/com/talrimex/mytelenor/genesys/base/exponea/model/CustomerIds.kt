/*
 * Wraps a single non-null lead id as the customer identifiers.
 */
package com.talrimex.mytelenor.genesys.base.exponea.model

data class CustomerIds(
    val leadId: String
)
