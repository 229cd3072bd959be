package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import com.talrimex.mytelenor.genesys.designsystem.R

/**
 * Warning and error share one drawable and differ only in their colours. The defaults reuse the
 * same top-level lambda objects, so default instances compare equal.
 */
data class YettelShortMessageStyle (
    val info: ShortMessageStyle = ShortMessageStyle(
        drawableId = R.drawable.ic_light_bulb,
        iconTint = YettelShortMessageStyleInfoIconColor,
        containerColor = YettelShortMessageStyleInfoSurfaceColor,
    ),
    val warning: ShortMessageStyle = ShortMessageStyle(
        drawableId = R.drawable.ic_exclamation_mark,
        iconTint = YettelShortMessageStyleWarningIconColor,
        containerColor = YettelShortMessageStyleWarningSurfaceColor,
    ),
    val error: ShortMessageStyle = ShortMessageStyle(
        drawableId = R.drawable.ic_exclamation_mark,
        iconTint = YettelShortMessageStyleErrorIconColor,
        containerColor = YettelShortMessageStyleErrorSurfaceColor,
    ),
    val success: ShortMessageStyle = ShortMessageStyle(
        drawableId = R.drawable.check_mark,
        iconTint = YettelShortMessageStyleSuccessIconColor,
        containerColor = YettelShortMessageStyleSuccessSurfaceColor,
    ),
)
