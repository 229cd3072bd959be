package com.talrimex.mytelenor.genesys.flow.offers.compose.previewdata

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OfferDetailsUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OffersUiModel

class OffersProvider : PreviewParameterProvider<OffersUiModel> {
    /**
     * Base card. oldPrice is null here, so the card carries only the current price of 9345.0.
     */
    val offerCardDetails = OfferDetailsUiModel(
        title = "Yettel Prime Plus",
        monthlyData = "5 GB",
        monthlyDataDesc = "adat",
        monthlyMinute = "200 perc",
        monthlyMinuteDesc = "beszéd",
        tariffDescription = "commitment info",
        description = "<p>Korlátlan le-/feltöltési sebesség</p><p>További perc- és SMS-díj: 40Ft</p><p>EU roaming 1-es díjzónában felhasználható belföldi adatkeretből 25 GB</p>",
        price = 9345.0,
        oldPrice = null,
        discountEndStr = "discount desc",
        end="extra desc",
        selectedWebPrice = "e comfort",
        loyalTypeString = "loyalty type"
    )

    val offersUiModel = OffersUiModel(
        activeMsisdn = "+3612345678",
        offerDetails = listOf(offerCardDetails)
    )

    /**
     * The second preview holds two cards. The first has oldPrice 13451.0 and the second is
     * unchanged, so one list shows both price cases.
     */
    override val values = sequenceOf(
        offersUiModel,
        offersUiModel.copy(
            offerDetails = listOf(
                offerCardDetails.copy(oldPrice = 13451.0),
                offerCardDetails
            )
        )
    )
}
