/*
 * One unit under a house, with an optional identifier and detail.
 */
package com.talrimex.mytelenor.genesys.domain.model.address

data class SubAddress(
    val madId: String?,
    val displayAddress: String?,
    val details: SubAddressDetail?
)
