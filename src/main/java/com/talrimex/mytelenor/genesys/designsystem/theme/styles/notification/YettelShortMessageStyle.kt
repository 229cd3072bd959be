/*
 * Groups four short-message variants, each pairing a drawable with icon and background colour
 * providers from this package.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import com.talrimex.mytelenor.genesys.designsystem.R

/**
 * Every variant has a default, so copy can replace one and keep the rest. Warning and error share
 * the exclamation icon and differ only in colour, and no colour is resolved until a composable
 * invokes it.
 */
data class YettelShortMessageStyle (
    val info: ShortMessageStyle = ShortMessageStyle(
        iconResId = R.drawable.ic_light_bulb,
        iconColor = YettelShortMessageStyleInfoIconColor,
        backgroundColor = YettelShortMessageStyleInfoSurfaceColor,
    ),
    val warning: ShortMessageStyle = ShortMessageStyle(
        iconResId = R.drawable.ic_exclamation_mark,
        iconColor = YettelShortMessageStyleWarningIconColor,
        backgroundColor = YettelShortMessageStyleWarningSurfaceColor,
    ),
    val error: ShortMessageStyle = ShortMessageStyle(
        iconResId = R.drawable.ic_exclamation_mark,
        iconColor = YettelShortMessageStyleErrorIconColor,
        backgroundColor = YettelShortMessageStyleErrorSurfaceColor,
    ),
    val success: ShortMessageStyle = ShortMessageStyle(
        iconResId = R.drawable.check_mark,
        iconColor = YettelShortMessageStyleSuccessIconColor,
        backgroundColor = YettelShortMessageStyleSuccessSurfaceColor,
    ),
)
