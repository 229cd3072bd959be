/*
 * Renders ProspectOffersScreen in the IDE preview on a Pixel 9 Pro frame with fixed sample data:
 * one loaded banner, two loaded offers and a default newsletter state. Every callback is an empty
 * lambda, so the preview shows layout only and no action does anything.
 */
package com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain.EricaBanner
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain.EricaBannersState
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain.NewsletterSignupState
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain.ProspectOffer
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain.ProspectOffersState
import com.talrimex.mytelenor.genesys.wholesale.R
import kotlin.collections.listOf

@Preview(showBackground = true, showSystemUi = true, device = Devices.PIXEL_9_PRO, name = "Prospect Landing Page")
@Composable
private fun ProspectOffersScreenPreview() {
    // Only the image URL is filled in; the other banner fields are blank.
    val bannerImage = listOf(
        EricaBanner(
            deepLink = "",
            image = "https://news.example/images/banner.jpg",
            cmsKey = "",
            id = ""
        )
    )

    val bannersState = EricaBannersState.Loaded(bannerImage)

    // This offer and offers2 differ only in their icon lists, two icons against one, so both
    // layouts appear side by side.
    val offers = ProspectOffer(
        icons = listOf(
            R.drawable.ic_smart_home, R.drawable.ic_tv,
        ),
        cmsKey = R.string.extra_info_net_500_title,
        image = "https://static.shop.example/images/0x0/auto/wifi-home.png?v=3",
        deepLink = ""
    )

    val offers2 = ProspectOffer(
        icons = listOf(
            R.drawable.ic_smart_home
        ),
        cmsKey = R.string.extra_info_net_500_title,
        image = "https://static.shop.example/images/0x0/auto/wifi-home.png?v=3",
        deepLink = ""
    )

    // Loaded state, so the screen draws the offer list itself.
    val prospectOffers = ProspectOffersState.Loaded(listOf(offers, offers2))

    val newsletterSignupState = NewsletterSignupState()

    ProspectOffersScreen(
        ericaBannersState = bannersState,
        prospectOffersState = prospectOffers,
        newsletterSignupState = newsletterSignupState,
        onNewsletterSignupAction = {},
        onNavigateBack = {},
    )
}
