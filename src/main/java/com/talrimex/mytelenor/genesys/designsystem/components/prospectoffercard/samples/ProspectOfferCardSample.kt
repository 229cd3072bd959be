/*
 * Builds a sample prospect offer card on a padded themed background, so the card can be shown on
 * its own. The sample fills a ProspectOfferCardConfig with placeholder text, two icons, a preview
 * image and an empty click handler, then hands it to ProspectOfferCard.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.prospectoffercard.samples

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.components.prospectoffercard.ProspectOfferCard
import com.talrimex.mytelenor.genesys.designsystem.components.prospectoffercard.ProspectOfferCardConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun ProspectOfferCardSample() {
    // The Box gives the card the theme's base background and a 20-step inset, so it shows as it
    // would on a screen.
    Box(
        modifier = Modifier
            .background(color = YettelTheme.colors.background.base)
            .padding(YettelTheme.dimensions.spacing.dp20),
        contentAlignment = Alignment.TopStart
    ) {
        // The title is the first value of a three-word LoremIpsum. The click handler does nothing,
        // so tapping the sample has no effect.
        val config = ProspectOfferCardConfig(
            title = LoremIpsum(3).values.first(),
            icons = listOf(R.drawable.ic_tv_box, R.drawable.ic_net),
            image = R.drawable.prospect_offer_card_preview_image,
            onClick = {}
        )

        ProspectOfferCard(config = config)
    }
}
