package com.talrimex.mytelenor.genesys.flow.offers.compose.previewdata

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OfferDetailsUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OffersUiModel

class OffersProvider : PreviewParameterProvider<OffersUiModel> {
    /**
     * Base card. originalPrice is null here, so the card carries only the current price of 9345.0.
     */
    val offerCardDetails = OfferDetailsUiModel(
        fullName = "Yettel Prime Plus",
        includedData = "5 GB",
        includedDataDesc = "adat",
        includedVoice = "200 perc",
        includedVoiceDesc = "beszéd",
        commitmentInfo = "commitment info",
        description = "<p>Korlátlan le-/feltöltési sebesség</p><p>További perc- és SMS-díj: 40Ft</p><p>EU roaming 1-es díjzónában felhasználható belföldi adatkeretből 25 GB</p>",
        offerPrice = 9345.0,
        originalPrice = null,
        discountDescription = "discount desc",
        extraServiceDescription = "extra desc",
        eComfort = "e comfort",
        loyaltyType = "loyalty type"
    )

    val offersUiModel = OffersUiModel(
        msisdn = "+3612345678",
        offers = listOf(offerCardDetails)
    )

    /**
     * The second preview holds two cards. The first has originalPrice 13451.0 and the second is
     * unchanged, so one list shows both price cases.
     */
    override val values = sequenceOf(
        offersUiModel,
        offersUiModel.copy(
            offers = listOf(
                offerCardDetails.copy(originalPrice = 13451.0),
                offerCardDetails
            )
        )
    )
}
