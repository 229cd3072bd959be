package com.talrimex.mytelenor.genesys.flow.offers.compose.previewdata

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.DocumentState
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.DetailsUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.Document

class OfferDetailsProvider : PreviewParameterProvider<DetailsUiModel> {

    /**
     * Base model that each variant below copies. legalNotice is 100 copies of one sentence joined
     * with the default ", " separator, giving a single long string.
     */
    val offerDetailsUiModel =
        DetailsUiModel(
            title = "Yettel Prime Plus",
            commitment = "11 hónap hűséggel",
            originalPrice = 20000.0,
            specialPrice = null,
            webPrice = "eComfort",
            discountPrice = "",
            legalNotice = List(100) {
                "legal notice long text lorem ipsum dolor sit amet"
            }.joinToString(),
            documents = listOf(
                Document("1", "User agreement", "", DocumentState.GENERATED),
                Document("1", "ASZF", "", DocumentState.GENERATED)
            )
        )


    /**
     * Three previews: the base with no specialPrice, one with specialPrice 25000.0, and one with
     * both documents UNDER_GENERATION instead of GENERATED.
     */
    override val values = sequenceOf(
        offerDetailsUiModel,
        offerDetailsUiModel.copy(
            specialPrice = 25000.0
        ),
        offerDetailsUiModel.copy(
            documents = listOf(
                Document("1", "User agreement", "", DocumentState.UNDER_GENERATION),
                Document("1", "ASZF", "", DocumentState.UNDER_GENERATION)
            )
        )
    )
}
