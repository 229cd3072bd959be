/*
 * Supplies sample landing states to Compose previews, so each UI branch renders without a live
 * data source.
 */
package com.talrimex.mytelenor.genesys.view.compose.phonebag

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeDraw
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeGameLink

internal class PhonebagLandingUiStateProvider : PreviewParameterProvider<PhonebagLandingUiState> {
    /**
     * A single sample draw is shared by every Success entry below; arguments are positional, so
     * their order must match the PrizeDraw constructor's parameters, including the link list and
     * two trailing strings.
     */
    val prizeDraw = PrizeDraw(
        "https://static.carrier.example/images/0x0/auto/sziget25-logo-colour-date-loc-colour-1-rgb-1_zsgc2psr.png?v=2",
        "Bring it, swap it, wear it!",
        "Trade in your old phone, grab a new one with a discount, and enter to win a recycled phone bag from Printa! Register here and enjoy instant savings!",
        "Prize draw date:",
        "2025.08.04",
        "The winner will be contacted via phone and email.",
        "By clicking the the Sign up button, you accept the Prize Draw Rules and the Terms of Use.",
        listOf(
            PrizeGameLink("1", "Prize draw rules", "https://www.carrier.example/letoltes/netsebesseg-nyeremenyjatek"),
            PrizeGameLink("2", "Terms of use", "https://www.carrier.example/jogi-kozlemeny/app")
        ),
        "recycle",
        "2025-09-03 22:00:00+02:00",
    )

    /**
     * Yields five preview cases: Success with the sign-up flag null, true and false, so each of
     * its three values is shown, followed by Error and Loading.
     */
    override val values: Sequence<PhonebagLandingUiState> = sequenceOf(
        PhonebagLandingUiState.Success(prizeDraw, null),
        PhonebagLandingUiState.Success(prizeDraw, true),
        PhonebagLandingUiState.Success(prizeDraw, false),
        PhonebagLandingUiState.Error,
        PhonebagLandingUiState.Loading
    )
}
