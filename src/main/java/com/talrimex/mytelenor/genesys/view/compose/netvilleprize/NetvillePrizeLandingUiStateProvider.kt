/*
 * Gives Compose previews one sample of each landing-screen state. Every sample is built around a
 * single fixed PrizeDraw, so the Success preview shows a filled-in title, description, draw date,
 * consent text and two links.
 */
package com.talrimex.mytelenor.genesys.view.compose.netvilleprize

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeGameLink

class NetvillePrizeLandingUiStateProvider : PreviewParameterProvider<NetvillePrizeLandingUiState> {

    /**
     * Sample data for previews only. The draw date and the end date are passed as plain strings in
     * different formats, and the two links carry ids "1" and "2".
     */
    val prizeDraw = PrizeDraw(
        prizeGameImageUrl = "https://static.telco.example/images/0x0/auto/sziget25-logo-colour-date-loc-colour-1-rgb-1_zsgc2psr.png?v=2",
        prizeGameTitleCms = "Bring it, swap it, wear it!",
        prizeGameDescriptionCms = "Trade in your old phone, grab a new one with a discount, and enter to win a recycled phone bag from Printa! Register here and enjoy instant savings!",
        prizeGameDrawDescriptionCms = "Prize draw date:",
        prizeGameDrawDateCms = "2025.08.04",
        prizeGameDrawInfoCms = "The winner will be contacted via phone and email.",
        consentCms = "By clicking the the Sign up button, you accept the Prize Draw Rules and the Terms of Use.",
        links = listOf(
            PrizeGameLink(
                "1",
                linkNameCms = "Prize draw rules",
                linkUrl = "https://www.telco.example/letoltes/netsebesseg-nyeremenyjatek"
            ),
            PrizeGameLink(
                "2",
                linkNameCms = "Terms of use",
                linkUrl = "https://www.telco.example/jogi-kozlemeny/app"
            )
        ),
        eventSubtype = "recycle",
        endDate = "2025-09-03 22:00:00+02:00"
    )

    /**
     * The order here sets the preview order: Success, then Error, then Loading. Each value becomes
     * its own preview when this provider is used as a preview parameter source.
     */
    override val values: Sequence<NetvillePrizeLandingUiState> = sequenceOf(
        NetvillePrizeLandingUiState.Success(prizeDraw),
        NetvillePrizeLandingUiState.Error,
        NetvillePrizeLandingUiState.Loading,
    )
}
