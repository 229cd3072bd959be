/*
 * Holds a street-level address part with a numeric zip code, city and public space name and type,
 * each possibly null.
 */
package com.talrimex.mytelenor.genesys.domain.model.address

data class AddressBaseDetail(
    val zipCode: Int?,
    val city: String?,
    val publicSpaceName: String?,
    val publicSpaceType: String?
)
