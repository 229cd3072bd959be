/*
 * Holds one indicator style per background, each defaulting to the matching enum constant, so
 * callers can override single entries through the constructor or copy.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.carouselindicator

data class YettelCarouselIndicatorStyle(
    val onNavy: CarouselIndicatorStyle = CarouselIndicatorStyle.ON_NAVY,
    val onWhite: CarouselIndicatorStyle = CarouselIndicatorStyle.ON_WHITE,
    val onLime: CarouselIndicatorStyle = CarouselIndicatorStyle.ON_LIME,
    val onSky: CarouselIndicatorStyle = CarouselIndicatorStyle.ON_SKY
)
