package com.talrimex.mytelenor.genesys.designsystem.components.offercard

import androidx.compose.runtime.Immutable

/**
 * Data class representing the configuration for an offer card.
 * Encapsulates all the properties needed to configure and display an offer card.
 *
 * @property type The type of the offer card, determining its color scheme.
 * @property size The size of the offer card, determining its layout and dimensions.
 * @property title The title text of the offer card.
 * @property description The description text of the offer card.
 * @property buttonText The text displayed on the button within the offer card.
 * @property disclaimer An optional disclaimer text or info displayed within the offer card.
 */
@Immutable
public data class OfferCardConfig(
    // region Fields
    val type: OfferCardType,
    val size: OfferCardSize,
    val title: String,
    val description: String,
    val buttonText: String,
    val disclaimer: String? = null
    // endregion
)
