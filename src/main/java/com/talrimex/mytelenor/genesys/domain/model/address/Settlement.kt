/*
 * A settlement with a hash key and the postal codes it covers.
 */
package com.talrimex.mytelenor.genesys.domain.model.address

data class Settlement(
    val hash: String,
    val name: String,
    val zipCodes: List<Int>,
)
