/*
 * Supplies sample combined offers for the card preview. One base model is built with positional
 * arguments, and four variants are derived from it with copy. The variants cover a selected card,
 * a tariff without originalPrice together with a short device name, and two devices with
 * installment off: one with a very long name and zero price, one with a nonzero price.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal.offercombinedcard

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.CombinedOfferModel
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceModel
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.TariffModel

/**
 * values is initialised from combinedOfferModel, so that property must stay declared above it;
 * property initialisers run in order.
 */
class CombinedOfferCardProvider : PreviewParameterProvider<CombinedOfferModel> {
    /**
     * The base figures agree: 10,493 is 14,990 less 30%, extraPriceInfo −4,497 is their
     * difference, and 28,992 is 10,493 plus the device's 18,499.
     */
    val combinedOfferModel = CombinedOfferModel(
        offerSelected = false,
        tariff = TariffModel(
            "",
            "",
            "-30% havidíj kedvezmény 3 hónapig lejárat nélkül az első vásárlás miatt",
            "Díjmentes korlátlan megújuló hangjegy szolgáltatás belföldön és az 1. roaming díjzónában",
            "Example Prime Plus",
            "24 hónap hűséggel",
            "Korlátlan adat",
            "200 perc beszéd",
            14_990.0,
            10_493.0,
            "Korlátlan le-/feltöltési sebesség \n" +
                    "További perc- és SMS-díj: 40 Ft\n" +
                    "60 GB felhasználható az EU roaming 1-es",
            "E-komfort csomaggal, "
        ),
        device = DeviceModel(
            "",
            123_450,
            "Honor Magic 7 Pro 5G 512GB, Fekete",
            "",
            0.0,
            false,
            true,
            22,
            2.0,
            18_499.0,
            3.0,
            listOf(),
            "",
            "",
            "",
            true
        ),
        extraPriceInfo = -4_497.0,
        totalMonthlyPrice = 28_992.0
    )
    /**
     * Sequence order is preview order. Only the first variant sets offerSelected, so the selected
     * border appears once.
     */
    override val values: Sequence<CombinedOfferModel> = sequenceOf(
        combinedOfferModel.copy(offerSelected = true),
        combinedOfferModel.copy(
            tariff = combinedOfferModel.tariff.copy(originalPrice = null),
            device = combinedOfferModel.device.copy(deviceName = "Short name, fekete")
        ),
        combinedOfferModel.copy(
            device = combinedOfferModel.device.copy(
                deviceName = "Honor Magic Duo Pro S2 Flagship HighEnd Category2000 7 Pro 5G 512GB, Fekete",
                devicePrice = 0.0,
                installmentIndicator = false,
                maxPeriod = null,
                downPaymentAmount = null
            )
        ),
        combinedOfferModel.copy(
            device = combinedOfferModel.device.copy(
                devicePrice = 18_499.0,
                installmentIndicator = false,
                maxPeriod = null,
                downPaymentAmount = null
            )
        )
    )
}
