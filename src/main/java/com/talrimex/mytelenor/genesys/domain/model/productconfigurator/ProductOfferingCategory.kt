/*
 * Maps category codes to enum entries, and every entry reports the same main and sub category
 * constants.
 */
package com.talrimex.mytelenor.genesys.domain.model.productconfigurator

enum class ProductOfferingCategory(val value: String) {
    MAIN_BUNDLE_HOME_NET("MAIN_BUNDLE_HOME_NET"),
    MAIN_BUNDLE_HOME_NET_TV("MAIN_BUNDLE_HOME_NET_TV");

    companion object {
        fun fromValue(value: String): ProductOfferingCategory? {
            // The match is exact and case-sensitive, so an unknown string yields null.
            return entries.firstOrNull { it.value == value }
        }
    }

    val mainCategory: String
        get() = OfferCategories.MAIN

    val subCategory: String
        get() = OfferCategories.SUB
}
