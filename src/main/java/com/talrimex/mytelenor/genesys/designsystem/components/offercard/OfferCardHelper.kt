package com.talrimex.mytelenor.genesys.designsystem.components.offercard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonStyle

/**
 * Returns the background color of an offer card based on its [type].
 *
 * @param type The type of the offer card (NAVY, SKY, WHITE).
 * @return The corresponding [Color] for the card's background.
 */
@Composable
internal fun getBackgroundColor(type: OfferCardType): Color =
    when (type) {
        // This when is exhaustive over the enum, so adding a card type fails to compile until
        // every helper in this file handles it.
        OfferCardType.NAVY -> YettelTheme.colors.surface.defaultNavy
        OfferCardType.SKY -> YettelTheme.colors.surface.defaultSky
        OfferCardType.WHITE -> YettelTheme.colors.surface.defaultWhite
    }

/**
 * Returns the appropriate button style for an offer card based on [type] and [size].
 *
 * @param type The type of the offer card.
 * @param size The size of the offer card; MEDIUM uses the medium button, all other sizes the small one.
 * @return The corresponding [ButtonStyle] for primary buttons.
 */
@Composable
internal fun getButtonStyle(type: OfferCardType, size: OfferCardSize): ButtonStyle {
    val primaryStyle = YettelTheme.styles.buttonStyle.primary
    // Only MEDIUM selects the medium button; SMALL and LARGE both get the small one.
    val isMedium = size == OfferCardSize.MEDIUM

    return when (type) {
        // Each card type maps to its own button family: lime on navy, navy on sky, default on
        // white.
        OfferCardType.NAVY -> if (isMedium) primaryStyle.offerCardLime.medium else primaryStyle.offerCardLime.small
        OfferCardType.SKY -> if (isMedium) primaryStyle.offerCardNavy.medium else primaryStyle.offerCardNavy.small
        OfferCardType.WHITE -> if (isMedium) primaryStyle.default.medium else primaryStyle.default.small
    }
}

/**
 * Returns the text color to be used for an offer card based on its [type].
 *
 * @param type The type of the offer card.
 * @return The corresponding [Color] for text.
 */
@Composable
internal fun getTextColor(type: OfferCardType): Color = when (type) {
        OfferCardType.NAVY -> YettelTheme.colors.text.defaultWhite
        OfferCardType.SKY -> YettelTheme.colors.text.buttonNavy
        OfferCardType.WHITE -> YettelTheme.colors.text.default
    }
