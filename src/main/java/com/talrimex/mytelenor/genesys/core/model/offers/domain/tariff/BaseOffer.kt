/*
 * Shared contract for the fields of a tariff offer. SelectedOffer implements it, and only
 * offerSlot and originalPrice may be null.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff

interface BaseOffer {

    val mpgCode: String
    val mpgIndex: String
    val itemId: String
    val offerSlot: String?
    val offerId: String
    val fullName: String
    val offerPrice: Double
    val originalPrice: Double?
    val commitmentInfo: String
    val eComfort: Boolean
    val loyaltyType: String
}
