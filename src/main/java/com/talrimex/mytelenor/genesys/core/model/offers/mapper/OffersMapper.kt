/*
 * Turns network offer, handset and order responses into domain models. Each mapper flattens the
 * nested display-data and display-logic objects into one flat domain object. Some fields get
 * defaults or are cleared: missing handset period and installment become zero, and discount fields
 * are dropped unless flagged. Order and document states are matched against their enums by value.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.mapper

import com.talrimex.mytelenor.genesys.core.model.offers.domain.Offer
import com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers.EmphasizedProperty
import com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers.Handset
import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.DocumentState
import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.Order
import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.OrderDocument
import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.OrderState
import com.talrimex.mytelenor.genesys.core.model.offers.network.OfferResponse
import com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers.HandsetResponse
import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.PersonalOffersResponse
import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.PersonalOrderResponse

/**
 * Identifiers come from the top level, text and prices from displayData, and flags from
 * displayLogic; a null maxPeriod becomes 0 and a null installmentAmount becomes 0.0, so a handset
 * without instalments reads as 0 months at 0.0.
 */
internal fun HandsetResponse.toHandset(): Handset =
    Handset(
        pricePlanCode = pricePlanCode,
        itemId = itemId,
        tariffDiscount = displayData.tariffDiscount,
        monthlyFee = displayData.monthlyFee,
        onlinePrice = displayData.onlinePrice,
        handsetName = displayData.handsetName,
        downPaymentAmount = displayData.downPaymentAmount,
        maxPeriod = displayData.maxPeriod ?: 0,
        installmentAmount = displayData.installmentAmount ?: 0.0,
        imageUrl = displayData.imageUrl,
        energyEfficiencyIconUrl = displayData.energyEfficiencyIconUrl,
        energyEfficiencyImageUrl = displayData.energyEfficiencyImageUrl,
        emphasizedProperties = displayData.emphasizedProperties.map {
            // Each emphasized property is copied one-to-one, so the domain list matches the
            // response list in length and order.
            EmphasizedProperty(
                name = it.name,
                value = it.value,
                iconUrl = it.iconUrl
            )
        },
        handsetPageUrl = displayData.handsetPageUrl,
        downPaymentIndicator = displayLogic.downPaymentIndicator,
        installmentIndicator = displayLogic.installmentIndicator,
        chargerIncluded = displayLogic.chargerIncluded
    )

/**
 * Used directly for single offers and by toOffers and toHandsetOffer; offerSlot stays nullable
 * because the response allows it to be absent.
 */
internal fun OfferResponse.toOffer(): Offer =
    Offer(
        offerId = offerId,
        mpgCode = mpgCode,
        mpgIndex = mpgIndex,
        itemId = itemId,
        offerSlot = offerSlot,
        fullName = displayData.fullName,
        commitmentInfo = displayData.commitmentInfo,
        offerPrice = displayData.offerPrice,
        // Original price and discount text are only exposed when a discount applies
        originalPrice = if (displayLogic.discountIndicator) displayData.originalPrice else null,
        discountDescription = if (displayLogic.discountIndicator) {
            displayData.discountDescription
        } else {
            null
        },
        extraServiceDescription = displayData.extraServiceDescription,
        eComfort = displayLogic.eComfort,
        loyaltyType = displayLogic.loyaltyType,
        includedData = displayData.includedData,
        includedDataDesc = displayData.includedDataDesc,
        includedVoice = displayData.includedVoice,
        includedVoiceDesc = displayData.includedVoiceDesc,
        description = displayData.description,
    )

/**
 * Empty offers yield an empty list; order is preserved.
 */
internal fun PersonalOffersResponse.toOffers(): List<Offer> =
    offers.map { it.toOffer() }

// Unknown state values map to a null state
internal fun PersonalOrderResponse.toOrderDetails(): Order =
    Order(
        orderId = orderId,
        state = OrderState.entries.find { it.value == state },
        detailedState = detailedState,
        mpgCode = mpgCode,
        mpgIndex = mpgIndex,
        documents = documents?.map {
            // A null documents list stays null rather than becoming empty; each document's state
            // is looked up by value, so an unmatched value gives null and the first enum entry
            // with an equal value wins.
            OrderDocument(
                documentId = it.documentId,
                name = it.name,
                content = it.content,
                categoryId = it.categoryId,
                state = DocumentState.entries.find { state -> state.value == it.state },
            )
        }
    )
