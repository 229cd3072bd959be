package com.talrimex.mytelenor.genesys.addresssearch.domain

/**
 * Defines which type of address field is being interacted with
 */
enum class AddressFieldType {
    /**
     * Reordering these entries changes their ordinal and compareTo results.
     */
    ZipOrCity,
    Street,
    BuildingNumber,
    FlatInfo
}
