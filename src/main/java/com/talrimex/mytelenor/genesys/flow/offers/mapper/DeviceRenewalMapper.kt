package com.talrimex.mytelenor.genesys.flow.offers.mapper

import com.talrimex.mytelenor.genesys.core.model.offers.domain.Offer
import com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers.Handset
import com.talrimex.mytelenor.genesys.flow.offers.localization.devicerenewal.DeviceRenewalLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceModel
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceSpecification
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.TariffModel

/**
 * When installmentIndicator is true, devicePrice is installmentAmount and maxPeriod is
 * maxPeriod. Otherwise devicePrice is onlinePrice and maxPeriod is null.
 * installmentAmount is copied either way.
 */
fun Handset.toDeviceModel(): DeviceModel =
    DeviceModel(
        pricePlanCode = pricePlanCode,
        itemId = itemId,
        deviceName = handsetName,
        imageUrl = imageUrl,
        downPaymentAmount = downPaymentAmount,
        downPaymentIndicator = downPaymentIndicator,
        installmentIndicator = installmentIndicator,
        maxPeriod = if (installmentIndicator) maxPeriod else null,
        onlinePrice = onlinePrice,
        devicePrice = if (installmentIndicator) installmentAmount else onlinePrice,
        installmentAmount = installmentAmount,
        specifications = emphasizedProperties.map { property ->
            DeviceSpecification(
                iconUrl = property.iconUrl,
                title = property.name,
                value = property.value
            )
        },
        efficiencyUrl = energyEfficiencyIconUrl,
        fullEfficiencyUrl = energyEfficiencyImageUrl,
        pageUrl = handsetPageUrl,
        hasCharger = chargerIncluded
    )

/**
 * dataDescription and voiceDescription join value and description with one space, so 10 and "GB"
 * give "10 GB". eComfort is null unless the offer's eComfort is true. description takes the
 * offer's description.
 */
fun Offer.toTariffModel(): TariffModel =
    TariffModel(
        offerId = offerId,
        itemId = itemId,
        discountDescription = discountDescription,
        extraServiceDescription = extraServiceDescription,
        tariffName = fullName,
        commitmentInfo = commitmentInfo,
        dataDescription = "$includedData $includedDataDesc",
        voiceDescription = "$includedVoice $includedVoiceDesc",
        originalPrice = originalPrice,
        offerPrice = offerPrice,
        description = description,
        eComfort = if (eComfort) DeviceRenewalLocalizationKey.DEVICE_RENEWAL_EKOMFORT.localized() else null
    )
