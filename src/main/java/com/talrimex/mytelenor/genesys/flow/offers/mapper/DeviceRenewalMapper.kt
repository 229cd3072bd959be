package com.talrimex.mytelenor.genesys.flow.offers.mapper

import com.talrimex.mytelenor.genesys.core.model.offers.domain.Offer
import com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers.Handset
import com.talrimex.mytelenor.genesys.flow.offers.localization.devicerenewal.DeviceRenewalLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceModel
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceSpecification
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.TariffModel

/**
 * When installmentIndicator is true, amountToShow is installmentAmount and installmentPeriod is
 * maxPeriod. Otherwise amountToShow is onlinePrice and installmentPeriod is null.
 * installmentAmount is copied either way.
 */
fun Handset.toDeviceModel(): DeviceModel =
    DeviceModel(
        pricePlanCode = pricePlanCode,
        itemId = itemId,
        handsetName = handsetName,
        imageUrl = imageUrl,
        downPaymentAmount = downPaymentAmount,
        downPaymentIndicator = downPaymentIndicator,
        installmentIndicator = installmentIndicator,
        installmentPeriod = if (installmentIndicator) maxPeriod else null,
        onlinePrice = onlinePrice,
        amountToShow = if (installmentIndicator) installmentAmount else onlinePrice,
        installmentAmount = installmentAmount,
        emphasizedProperties = emphasizedProperties.map { property ->
            DeviceSpecification(
                iconUrl = property.iconUrl,
                name = property.name,
                value = property.value
            )
        },
        energyEfficiencyIconUrl = energyEfficiencyIconUrl,
        energyEfficiencyImageUrl = energyEfficiencyImageUrl,
        handsetPageUrl = handsetPageUrl,
        chargerIncluded = chargerIncluded
    )

/**
 * includedData and includedVoice join value and description with one space, so 10 and "GB" give
 * "10 GB". comfortLabel is null unless eComfort is true. loyaltyDescription takes the offer's
 * description.
 */
fun Offer.toTariffModel(): TariffModel =
    TariffModel(
        offerId = offerId,
        itemId = itemId,
        discountDescription = discountDescription,
        extraServiceDescription = extraServiceDescription,
        fullName = fullName,
        commitmentInfo = commitmentInfo,
        includedData = "$includedData $includedDataDesc",
        includedVoice = "$includedVoice $includedVoiceDesc",
        originalPrice = originalPrice,
        offerPrice = offerPrice,
        loyaltyDescription = description,
        comfortLabel = if (eComfort) DeviceRenewalLocalizationKey.DEVICE_RENEWAL_EKOMFORT.localized() else null
    )
