/*
 * Renders the banner carousel in the Android Studio preview pane with four fixed banners. Each
 * banner is built from localization keys, a drawable resource and a navigation route, so the
 * carousel layout can be checked without running the app.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.prosuli.controller.navigation.Route
import com.talrimex.mytelenor.genesys.flow.prosuli.localization.ProsuliLocalizationKey
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliBanner

/**
 * The function is private, so it is used only by the preview tooling; showBackground draws a plain
 * background behind the composable.
 */
@Preview(showBackground = true)
@Composable
private fun ProsuliBannerCarouselPreview() {
    // Four entries give the carousel several pages to show. Each title and description is a
    // localization key rather than literal text.
    val bannerList = listOf(
        ProsuliBanner(
            title = ProsuliLocalizationKey.PROSULI_BANNER_TITLE1,
            description = ProsuliLocalizationKey.PROSULI_BANNER_TEXT1,
            image = R.drawable.mindfulnet,
            destination = Route.Details.MindfulNet
        ),
        ProsuliBanner(
            title = ProsuliLocalizationKey.PROSULI_BANNER_TITLE2,
            description = ProsuliLocalizationKey.PROSULI_BANNER_TEXT2,
            image = R.drawable.training,
            destination = Route.Details.Training
        ),
        ProsuliBanner(
            title = ProsuliLocalizationKey.PROSULI_BANNER_TITLE3,
            description = ProsuliLocalizationKey.PROSULI_BANNER_TEXT3,
            image = R.drawable.webuni,
            destination = Route.Details.Webuni
        ),
        ProsuliBanner(
            title = ProsuliLocalizationKey.PROSULI_BANNER_TITLE4,
            description = ProsuliLocalizationKey.PROSULI_BANNER_TEXT4,
            image = R.drawable.contest,
            destination = Route.Details.Robotics
        ),
    )

    // The click handler is empty, so tapping a banner in the preview goes nowhere.
    ProsuliBannerCarousel(
        bannerList = bannerList,
        onBannerClick = {  }
    )
}
