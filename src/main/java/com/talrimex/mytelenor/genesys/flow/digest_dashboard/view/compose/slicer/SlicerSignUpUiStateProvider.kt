/*
 * Supplies Compose previews with sample sign-up UI states, so the slicer screen can be drawn
 * without live data. One hard-coded prize draw with two links backs the success state. The error
 * and loading states carry no payload. The preview tooling walks the values sequence and draws one
 * preview for each element.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.slicer

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeGameLink
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.model.SlicerSignUpUiState

class SlicerSignUpUiStateProvider : PreviewParameterProvider<SlicerSignUpUiState> {

    /**
     * Sample prize draw filled with fixed CMS-style texts. It must stay above values, because
     * property initialisers run in declaration order and values reads this property; reordering
     * would hand the success state a null draw.
     */
    val prizeDraw = PrizeDraw(
        prizeGameImageUrl = "https://static.operator.example/images/0x0/auto/sziget25-logo-colour-date-loc-colour-1-rgb-1_zsgc2psr.png?v=2",
        prizeGameTitleCms = "Bring it, swap it, wear it!",
        prizeGameDescriptionCms = "Trade in your old phone, grab a new one with a discount, and enter to win a recycled phone bag from Printa! Register here and enjoy instant savings!",
        prizeGameDrawDescriptionCms = "Prize draw date:",
        prizeGameDrawDateCms = "2025.08.04",
        prizeGameDrawInfoCms = "The winner will be contacted via phone and email.",
        consentCms = "By clicking the the Sign up button, you accept the Prize Draw Rules and the Terms of Use.",
        links = listOf(
            PrizeGameLink(
                linkId = "1",
                linkNameCms = "Prize draw rules",
                linkUrl = "https://www.operator.example/letoltes/netsebesseg-nyeremenyjatek"
            ),
            PrizeGameLink(
                linkId = "2",
                linkNameCms = "Terms of use",
                linkUrl = "https://www.operator.example/jogi-kozlemeny/app"
            )
        ),
        eventSubtype = "recycle",
        endDate = "2025-09-03 22:00:00+02:00"
    )

    /**
     * This order sets the preview order: success, error, then loading, giving three previews in
     * total.
     */
    override val values: Sequence<SlicerSignUpUiState> = sequenceOf(
        SlicerSignUpUiState.Success(prizeDraw),
        SlicerSignUpUiState.Error,
        SlicerSignUpUiState.Loading
    )
}
