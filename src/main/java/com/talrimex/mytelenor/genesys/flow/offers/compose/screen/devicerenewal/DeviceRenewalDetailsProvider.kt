/*
 * Supplies sample device renewal UI models to Compose previews through PreviewParameterProvider.
 * The spec list goes into a DeviceModel, which is paired with a TariffModel inside one
 * DeviceRenewalDetailsUiModel. The values sequence then builds variants of that model with copy.
 * Property initialisers run top to bottom, so each model must be declared after everything it
 * references. Moving values or uiModel above its inputs would read properties that are not yet
 * set.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceModel
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceRenewalDetailsUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceSpecification
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.TariffModel

/**
 * Each sample is a public property, so code outside values can read it too.
 */
class DeviceRenewalDetailsProvider : PreviewParameterProvider<DeviceRenewalDetailsUiModel> {

    /**
     * All four entries reuse one icon URL; only title and value differ.
     */
    val deviceSpecification = listOf(
        DeviceSpecification(
            iconUrl = "https://static.example/images/80x80/crop/kijelzo_5csaawsd.png?v=5",
            title = "Kijelző",
            value = "6.2”"
        ),
        DeviceSpecification(
            iconUrl = "https://static.example/images/80x80/crop/kijelzo_5csaawsd.png?v=5",
            title = "Kamera",
            value = "50+10+12MP"
        ),
        DeviceSpecification(
            iconUrl = "https://static.example/images/80x80/crop/kijelzo_5csaawsd.png?v=5",
            title = "Tárhely",
            value = "128GB"
        ),
        DeviceSpecification(
            iconUrl = "https://static.example/images/80x80/crop/kijelzo_5csaawsd.png?v=5",
            title = "USB-C",
            value = "10-25W"
        ),
    )

    /**
     * The arguments are positional, so they must follow DeviceModel's constructor order. The
     * variants in values override installmentIndicator, and set downPaymentAmount and maxPeriod to
     * null, without naming the other fields.
     */
    val deviceDetails = DeviceModel(
        "",
        123450,
        "Honor Magic 7 Pro 5G 512GB, Fekete",
        "",
        0.0,
        false,
        true,
        22,
        2.0,
        18499.0,
        3.0,
        deviceSpecification,
        "",
        "",
        "",
        true
    )

    /**
     * These arguments are also positional. The second preview variant sets originalPrice to null,
     * and the embedded newlines split the long string into three lines.
     */
    val tariffDetails = TariffModel(
        "",
        "",
        "-30% havidíj kedvezmény 3 hónapig",
        "Díjmentes 100 perc hang",
        "Prime Plus",
        "24 hónap hűséggel",
        "Korlátlan adat",
        "200 perc beszéd",
        14990.0,
        10493.0,
        "Korlátlan le-/feltöltési sebesség \nTovábbi perc- és SMS-díj: 40 Ft\n60 GB felhasználható az EU roaming 1-es",
        "E-komfort csomaggal, "
    )

    /**
     * None of the copies in values changes extraPriceInfo or monthlyPrice, so every preview shows
     * 19990.0 and 13490.0.
     */
    val uiModel = DeviceRenewalDetailsUiModel(
        deviceDetails = deviceDetails,
        tariffDetails = tariffDetails,
        extraPriceInfo = 19990.0,
        monthlyPrice = 13490.0
    )


    /**
     * Each element renders as its own preview: the base model, then one without installments and
     * original tariff price, then one without down payment and installment months.
     */
    override val values: Sequence<DeviceRenewalDetailsUiModel> = sequenceOf(
        uiModel,
        uiModel.copy(
            deviceDetails = deviceDetails.copy(installmentIndicator = false),
            tariffDetails = tariffDetails.copy(originalPrice = null)
        ),
        uiModel.copy(
            deviceDetails = deviceDetails.copy(downPaymentAmount = null, maxPeriod = null)
        )

    )
}
