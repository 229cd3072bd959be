/*
 * Turns a sub-address into one line by pairing each present part (building, staircase, floor,
 * door) with its localized short label. The non-null pieces are then joined with spaces, so a
 * missing part leaves no gap.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.formatter

import com.talrimex.mytelenor.genesys.domain.model.address.SubAddressDetail
import com.talrimex.mytelenor.genesys.utils.StringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Formats a [SubAddressDetail] object into a human-readable string
 * for display in the UI.
 */
fun SubAddressDetail.toDisplayString(stringProvider: StringProvider): String {
    val buildingStr =
        building?.let { "$it ${stringProvider(R.string.address_search_screen_flat_info_building_shortLabel)}" }
    val staircaseStr =
        staircase?.let { "$it ${stringProvider(R.string.address_search_screen_flat_info_staircase_shortLabel)}" }
    val floorStr =
        floor?.let { "$it ${stringProvider(R.string.address_search_screen_flat_info_floor_shortLabel)}" }
    val doorStr = door?.let {
        // The door piece exists only when door is set, and a null doorSuffix is skipped; door "3"
        // with suffix "A" gives "3 A <door label>".
        listOfNotNull(
            it,
            doorSuffix,
            stringProvider(R.string.address_search_screen_flat_info_door_label)
        )
            .joinToString(" ")
    }

    // If all four parts are null, the result is an empty string.
    return listOfNotNull(
        buildingStr,
        staircaseStr,
        floorStr,
        doorStr
    ).joinToString(" ") // Use space as separator
}
