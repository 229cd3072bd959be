/*
 * Immutable triple of nullable strings; it shares itemId and value with Validator and adds key.
 */
package com.talrimex.mytelenor.genesys.domain.model.checkout

data class ValidatorItem(
    val key: String?,
    val itemId: String?,
    val value: String?,
)
