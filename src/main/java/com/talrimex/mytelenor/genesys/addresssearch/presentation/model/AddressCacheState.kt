package com.talrimex.mytelenor.genesys.addresssearch.presentation.model

import com.talrimex.mytelenor.genesys.domain.model.address.HouseNumber
import com.talrimex.mytelenor.genesys.domain.model.address.PublicSpace
import com.talrimex.mytelenor.genesys.domain.model.address.Settlement
import com.talrimex.mytelenor.genesys.domain.model.address.SubAddress

/**
 * Holds the cached lists, selections and last house number query
 * of the address search feature.
 */
data class AddressCacheState(
    val settlements: List<Settlement>? = null,
    val selectedSettlement: Settlement? = null,
    val publicSpaces: List<PublicSpace>? = null,
    val selectedPublicSpace: PublicSpace? = null,
    val houseNumbers: List<HouseNumber>? = null,
    val lastHouseNumberQuery: String? = null,
    val selectedHouseNumber: HouseNumber? = null,
    val subAddresses: List<SubAddress>? = null,
    val selectedSubAddress: SubAddress? = null
)
