package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.prosuli.controller.navigation.Route
import com.talrimex.mytelenor.genesys.flow.prosuli.localization.ProsuliLocalizationKey
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliBanner

/**
 * Shown only in the IDE preview, on a background; private, so app code cannot call it.
 */
@Preview(showBackground = true)
@Composable
private fun ProsuliBannerCarouselPreview() {
    // Four sample banners, each with its own title and text localization keys, drawable and
    // Details route.
    val bannerList = listOf(
        ProsuliBanner(
            title = ProsuliLocalizationKey.PROSULI_BANNER_TITLE1,
            description = ProsuliLocalizationKey.PROSULI_BANNER_TEXT1,
            imageResId = R.drawable.mindfulnet,
            route = Route.Details.MindfulNet
        ),
        ProsuliBanner(
            title = ProsuliLocalizationKey.PROSULI_BANNER_TITLE2,
            description = ProsuliLocalizationKey.PROSULI_BANNER_TEXT2,
            imageResId = R.drawable.training,
            route = Route.Details.Training
        ),
        ProsuliBanner(
            title = ProsuliLocalizationKey.PROSULI_BANNER_TITLE3,
            description = ProsuliLocalizationKey.PROSULI_BANNER_TEXT3,
            imageResId = R.drawable.webuni,
            route = Route.Details.Webuni
        ),
        ProsuliBanner(
            title = ProsuliLocalizationKey.PROSULI_BANNER_TITLE4,
            description = ProsuliLocalizationKey.PROSULI_BANNER_TEXT4,
            imageResId = R.drawable.contest,
            route = Route.Details.Robotics
        ),
    )

    // The click handler is empty, so tapping a banner does nothing here.
    ProsuliBannerCarousel(
        bannerList = bannerList,
        onBannerItemClick = {  }
    )
}
