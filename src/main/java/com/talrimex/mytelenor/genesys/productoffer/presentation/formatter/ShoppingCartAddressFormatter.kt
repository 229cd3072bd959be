/*
 * Builds one display line for the cart's installation address from up to three parts: postcode and
 * city, street with number, and building and flat details. The parts are joined with ", ". Each
 * part drops null or blank pieces and becomes null when nothing is left, so a missing part never
 * leaves a stray separator. Building, staircase, floor and door labels come from the
 * StringProvider, and the whole result is null when no part has content.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.formatter

import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.utils.StringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Formats installation address from shopping cart for display. Returns null when
 * address cannot be resolved.
 */
fun ShoppingCart.toFormattedAddress(stringProvider: StringProvider): String? {
    // Returns null when the cart has no installation address, or when that address has no address
    // object.
    val address = installationAddress?.address ?: return null

    // Postcode and city are each kept only when non-blank, so a postcode with a blank city gives
    // just the postcode.
    val postcodeAndCity = listOfNotNull(
        address.postcode.takeIf { it.isNotBlank() },
        address.city.takeIf { it.isNotBlank() },
    )
        .joinToString(separator = " ")
        .trim()
        .takeIf { it.isNotBlank() }

    // Street name comes before street type, followed by the street number.
    val streetAndNumber = listOfNotNull(
        address.streetName.takeIf { it.isNotBlank() },
        address.streetType
    )
        .joinToString(separator = " ")
        .trim()
        .let { base ->
            val numberPart = listOfNotNull(address.streetNr, address.streetNrSuffix)
                .joinToString(separator = " ")
                .trim()
            // For example, name "Main", type "St", number "12" and suffix "A" give "Main St 12 A",
            // and blank name and type with number "12" give "12".
            when {
                base.isBlank() && numberPart.isBlank() -> null
                base.isBlank() -> numberPart
                numberPart.isBlank() -> base
                else -> "$base $numberPart"
            }
        }

    val buildingInfo = listOfNotNull(
        address.building?.let {
            "$it ${stringProvider(R.string.address_search_screen_flat_info_building_shortLabel)}"
        },
        address.staircase?.let {
            "$it ${stringProvider(R.string.address_search_screen_flat_info_staircase_shortLabel)}"
        },
        address.floor?.let {
            "$it ${stringProvider(R.string.address_search_screen_flat_info_floor_shortLabel)}"
        },
        address.door?.let {
            // The door number and its suffix come before the door label, while the other values
            // take their short label after the value.
            listOfNotNull(
                it,
                address.doorSuffix,
                stringProvider(R.string.address_search_screen_flat_info_door_label)
            )
                .joinToString(separator = " ")
        }
    )
        .joinToString(separator = " ")
        .trim()
        .takeIf { it.isNotBlank() }

    // If all three parts are null, the joined string is empty and the result is null.
    return listOfNotNull(postcodeAndCity, streetAndNumber, buildingInfo)
        .joinToString(separator = ", ")
        .takeIf { it.isNotBlank() }
}
