/*
 * Renders one banner item on its own in the preview pane from a single hand-built banner, so one
 * card can be checked apart from the carousel.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.compose.components.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.prosuli.controller.navigation.Route
import com.talrimex.mytelenor.genesys.flow.prosuli.localization.ProsuliLocalizationKey
import com.talrimex.mytelenor.genesys.flow.prosuli.model.ProsuliBanner

@Preview(showBackground = true)
@Composable
private fun ProsuliBannerItemPreview() {
    val banner = ProsuliBanner(
        title = ProsuliLocalizationKey.PROSULI_BANNER_TITLE1,
        description = ProsuliLocalizationKey.PROSULI_BANNER_TEXT1,
        image = R.drawable.mindfulnet,
        destination = Route.Details.Webuni
    )
    // Both callbacks are empty lambdas, so taps and scroll reports from the item have no effect in
    // the preview.
    ProsuliBannerItem(
        prosuliBanner = banner,
        onBannerClick = {  },
        isUserScrollingBanner = {  }
    )
}
