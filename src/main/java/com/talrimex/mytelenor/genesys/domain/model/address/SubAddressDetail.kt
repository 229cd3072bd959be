/*
 * Optional building, staircase, floor, door and door suffix parts of one sub-address.
 */
package com.talrimex.mytelenor.genesys.domain.model.address

data class SubAddressDetail(
    val building: String?,
    val staircase: String?,
    val floor: String?,
    val door: String?,
    val doorSuffix: String?,
)
