/*
 * Builds preview screens for the offer card component, one screen per size, with each screen
 * stacking cards in a padded column. Each size has one private navy base config. Its composable
 * renders that config as is, then renders copy() versions that change only the type to sky and
 * white, so the text and size stay the same across the colour variants. Every card gets an empty
 * lambda as its second argument.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.offercard.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCard
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCardConfig
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCardSize
import com.talrimex.mytelenor.genesys.designsystem.components.offercard.OfferCardType
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Base config for the medium samples. Its navy type is the first variant shown; the later cards
 * override only the type.
 */
private val sampleMediumOfferCardConfig = OfferCardConfig(
    type = OfferCardType.NAVY,
    size = OfferCardSize.MEDIUM,
    title = "Short message",
    description = "Preferred with 2 line of text for balance",
    buttonText = "Button Text"
)

@Composable
fun MediumOfferCardSamples(modifier: Modifier = Modifier) {
    // Padding and item spacing both use the theme's dp16 value, so the outer margin equals the gap
    // between cards. Alignment.Start keeps cards narrower than the column on the leading edge.
    Column(
        modifier = modifier.padding(YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        // Kotlin allows the positional lambda after the named config argument because config is
        // still in its own first position.
        OfferCard(
            config =
            sampleMediumOfferCardConfig,
            {}
        )
        // copy() keeps the base title, description, button text and size, so only the colour
        // differs from the card above.
        OfferCard(
            config =
            sampleMediumOfferCardConfig.copy(
                type = OfferCardType.SKY
            ),
            {}
        )
        OfferCard(
            config =
            sampleMediumOfferCardConfig.copy(
                type = OfferCardType.WHITE
            ),
            {}
        )
    }
}

/**
 * Only this config sets a disclaimer. The medium and small configs fall back to whatever default
 * OfferCardConfig declares for it.
 */
private val sampleLargeOfferCardConfig = OfferCardConfig(
    type = OfferCardType.NAVY,
    size = OfferCardSize.LARGE,
    title = "Preferred with 1 line of text",
    description = "Highlighted benefit can be 2 lines customer benefit",
    buttonText = "Button Text",
    disclaimer = "disclaimer"
)

@Composable
fun LargeOfferCardSamples(modifier: Modifier = Modifier) {
    // Uses the same dp16 layout as the medium samples, so the screens differ only in card content
    // and size.
    Column(
        modifier = modifier.padding(YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        OfferCard(
            config =
            sampleLargeOfferCardConfig,
            {}
        )
        OfferCard(
            config =
            sampleLargeOfferCardConfig.copy(
                type = OfferCardType.SKY
            ),
            {}
        )
        OfferCard(
            config =
            sampleLargeOfferCardConfig.copy(
                type = OfferCardType.WHITE
            ),
            {}
        )
    }
}

private val sampleSmallOfferCardConfig = OfferCardConfig(
    type = OfferCardType.NAVY,
    size = OfferCardSize.SMALL,
    title = "Short title",
    description = "Lorem ipsum dolor sit amet consectetur. Dictumst morbi in  malesuada vitae.",
    buttonText = "Button Text"
)

/**
 * Renders five cards in the order navy, sky, white, navy, white, so the navy and white variants
 * each appear twice.
 */
@Composable
fun SmallOfferCardSamples(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        // Navy
        OfferCard(
            config =
            sampleSmallOfferCardConfig,
            {}
        )

        // Sky
        OfferCard(
            config =
            sampleSmallOfferCardConfig.copy(
                type = OfferCardType.SKY
            ),
            {}
        )

        // White
        OfferCard(
            config =
            sampleSmallOfferCardConfig.copy(
                type = OfferCardType.WHITE
            ),
            {}
        )

        // Navy
        OfferCard(
            config =
            sampleSmallOfferCardConfig,
            {}
        )
        // White
        OfferCard(
            config =
            sampleSmallOfferCardConfig.copy(
                type = OfferCardType.WHITE
            ),
            {}
        )
    }
}
