/*
 * Lays out the body of the no-TV card, with a crossed-out TV icon stacked above a heading-styled
 * label, both centered. It also has a light and dark preview that renders the sample card through
 * the feature preview wrapper.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.tv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.NoTvOfferCardSample
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Renders once in a light theme and once in a dark theme, so both theme palettes can be checked.
 */
@Composable
@PreviewLightDark
private fun NoTvOfferCardPreview() {
    FeaturePreviewWrapper {
        NoTvOfferCardSample()
    }
}

@Composable
fun NoTvOfferContent(
    modifier: Modifier = Modifier
) {
    // Applies fillMaxSize to the caller's modifier, so the content is centered in all the space
    // the card gives it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Puts theme dp8 spacing between the icon and the text, and centers each child
        // horizontally.
        Column(
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp8),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Gives the icon the secondary tint and the extra-large size from the theme.
            Icon(
                iconConfig = IconConfig(
                    tint = YettelTheme.colors.icon.secondary,
                    size = YettelTheme.dimensions.iconSize.extraLarge,
                    iconResId = R.drawable.ic_tv_crossed,
                    null
                )
            )
            // Gets the label from a string resource and shows it in the heading4 style with the
            // default text color.
            Text(
                text = stringProvider(R.string.product_offer_tv_none),
                textStyle = YettelTheme.typography.heading4,
                color = YettelTheme.colors.text.default
            )
        }
    }
}
