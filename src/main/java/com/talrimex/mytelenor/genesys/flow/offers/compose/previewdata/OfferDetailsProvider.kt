/*
 * Feeds DetailsUiModel samples to Compose previews through PreviewParameterProvider. One base
 * model is built once as a property, and values derives its variants from it with copy, so each
 * variant differs from the base only in the field it overrides.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.previewdata

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.DocumentState
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.DetailsUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.Document

/**
 * Each element of values becomes a separate preview instance of any composable that takes this
 * provider as its parameter source.
 */
class OfferDetailsProvider : PreviewParameterProvider<DetailsUiModel> {

    /**
     * legalNotice is 100 copies of one sentence joined with the default ", " separator, which
     * gives a long block of text, and both documents start out GENERATED.
     */
    val offerDetailsUiModel =
        DetailsUiModel(
            fullName = "Yettel Prime Plus",
            commitmentInfo = "11 hónap hűséggel",
            offerPrice = 20000.0,
            originalPrice = null,
            eComfort = "eComfort",
            msisdn = "+3612345678",
            legalNotice = List(100) {
                "legal notice long text lorem ipsum dolor sit amet"
            }.joinToString(),
            documentList = listOf(
                Document("1", "User agreement", "", DocumentState.GENERATED),
                Document("1", "ASZF", "", DocumentState.GENERATED)
            )
        )


    /**
     * Three previews: the base with no originalPrice, one with originalPrice 25000.0, and one with
     * both documents UNDER_GENERATION instead of GENERATED.
     */
    override val values = sequenceOf(
        offerDetailsUiModel,
        offerDetailsUiModel.copy(
            originalPrice = 25000.0
        ),
        offerDetailsUiModel.copy(
            documentList = listOf(
                Document("1", "User agreement", "", DocumentState.UNDER_GENERATION),
                Document("1", "ASZF", "", DocumentState.UNDER_GENERATION)
            )
        )
    )
}
