/*
 * Groups the units under one address together with that address's details.
 */
package com.talrimex.mytelenor.genesys.domain.model.address

data class SubAddresses(
    val subAddresses: List<SubAddress>?,
    val addressDetail: SubAddressesAddressDetail?
)
