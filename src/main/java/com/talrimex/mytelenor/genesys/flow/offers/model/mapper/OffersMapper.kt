/*
 * Converts offer domain objects into UI models for the offer screens, and builds a SelectedOffer
 * from a chosen entry in an offer list. Both toUiModel functions use one rule: a loyaltyType equal
 * to "SIMO" keeps the offer's own commitmentInfo, and any other value replaces it with the
 * localized ALABAMA_LOYALTY text. A true eComfort flag likewise becomes the localized
 * ALABAMA_ECOMFORT text, and false becomes an empty string. toSelectedOfferByIndex copies
 * identification and pricing fields into a SelectedOffer, which SelectedOffer.toUiModel can then
 * map.
 */
package com.talrimex.mytelenor.genesys.flow.offers.model.mapper

import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.offers.domain.Offer
import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.SelectedOffer
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.OffersLocalizationKey.ALABAMA_ECOMFORT
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.OffersLocalizationKey.ALABAMA_LEGAL_NOTICE
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.OffersLocalizationKey.ALABAMA_LEGAL_NOTICE_LOYALTY
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.OffersLocalizationKey.ALABAMA_LOYALTY
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.DetailsUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.Document
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OfferDetailsUiModel

/**
 * Null data and voice descriptions become empty strings, and every other field except
 * commitmentInfo and eComfort is copied unchanged.
 */
fun Offer.toUiModel(): OfferDetailsUiModel {
    return OfferDetailsUiModel(
        fullName = fullName,
        includedData = includedData,
        includedDataDesc = includedDataDesc ?: "",
        includedVoice = includedVoice,
        includedVoiceDesc = includedVoiceDesc ?: "",
        commitmentInfo = if (this.loyaltyType == "SIMO") this.commitmentInfo else ALABAMA_LOYALTY.localized(),
        description = this.description,
        offerPrice = this.offerPrice,
        originalPrice = this.originalPrice,
        discountDescription = this.discountDescription,
        extraServiceDescription = this.extraServiceDescription,
        eComfort = if (this.eComfort) ALABAMA_ECOMFORT.localized() else "",
        loyaltyType= this.loyaltyType
    )
}

/**
 * Uses the same "SIMO" rule, which also selects the loyalty legal notice over the general one. The
 * msisdn is read from preferences on each call and is empty if unset. No order or no documents
 * gives an empty list.
 */
fun SelectedOffer.toUiModel(): DetailsUiModel {
    // The localized texts are resolved once, when the model is built, and are stored as plain
    // strings.
    return DetailsUiModel(
        fullName = this.fullName,
        commitmentInfo = if (this.loyaltyType == "SIMO") this.commitmentInfo else ALABAMA_LOYALTY.localized(),
        offerPrice = this.offerPrice,
        originalPrice = this.originalPrice,
        eComfort = if (this.eComfort) ALABAMA_ECOMFORT.localized() else "",
        legalNotice = if (this.loyaltyType == "SIMO")ALABAMA_LEGAL_NOTICE_LOYALTY.localized() else ALABAMA_LEGAL_NOTICE.localized(),
        msisdn = CoreDependencyFactory.yettelPreferences.getMsisdn().orEmpty(),
        documentList = this.order?.documents?.map { docData ->
            Document(
                documentId = docData.documentId,
                name = docData.name,
                content = docData.content,
                state = docData.state
            )
        } ?: emptyList()
    )
}

/**
 * index must lie within the list's bounds, or this[index] throws IndexOutOfBoundsException; for a
 * two-offer list, index 1 takes the second offer and index 2 throws. Descriptions and included
 * data and voice are not copied into the SelectedOffer.
 */
fun List<Offer>.toSelectedOfferByIndex(index: Int): SelectedOffer {
    return SelectedOffer(
        mpgCode = this[index].mpgCode,
        mpgIndex = this[index].mpgIndex,
        itemId = this[index].itemId,
        offerSlot = this[index].offerSlot,
        offerId = this[index].offerId,
        fullName = this[index].fullName,
        offerPrice = this[index].offerPrice,
        originalPrice = this[index].originalPrice,
        eComfort = this[index].eComfort,
        commitmentInfo = this[index].commitmentInfo,
        loyaltyType = this[index].loyaltyType
    )

}
