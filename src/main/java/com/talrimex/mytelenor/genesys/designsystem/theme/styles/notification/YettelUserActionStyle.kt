/*
 * Supplies default colours for user-action notification styles in five tones. Each tone holds one
 * style for the icon action type and one for the placeholder type. Background colours are passed
 * as lambdas that read YettelTheme.colors only when invoked, so they follow whatever theme is in
 * effect at that time. Icon backgrounds are fixed raw colours, with alpha applied at construction.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Every field has a default, so YettelUserActionStyle() yields the full set, and copy can replace
 * a single tone.
 */
data class YettelUserActionStyle(
    val lime: Lime = Lime(),
    val sky: Sky = Sky(),
    val info: Info = Info(),
    val warning: Warning = Warning(),
    val error: Error = Error(),
) {
    /**
     * Within each tone, icon and placeholder differ only in actionType, so a colour change here
     * must be made in both to keep them matching.
     */
    data class Lime(
        val icon: UserActionStyle = UserActionStyle(
            backgroundColor = { YettelTheme.colors.surface.defaultLime },
            iconBackgroundColor = RawColor.navy950.copy(alpha = 0.1f),
            actionType = ActionType.ICON
        ),
        val placeholder: UserActionStyle = UserActionStyle(
            backgroundColor = { YettelTheme.colors.surface.defaultLime },
            iconBackgroundColor = RawColor.navy950.copy(alpha = 0.1f),
            actionType = ActionType.PLACEHOLDER
        ),
    )

    /**
     * Uses the same navy950 icon background at 0.1 alpha as Lime; only the surface colour differs.
     */
    data class Sky(
        val icon: UserActionStyle = UserActionStyle(
            backgroundColor = { YettelTheme.colors.surface.defaultSky },
            iconBackgroundColor = RawColor.navy950.copy(alpha = 0.1f),
            actionType = ActionType.ICON
        ),
        val placeholder: UserActionStyle = UserActionStyle(
            backgroundColor = { YettelTheme.colors.surface.defaultSky },
            iconBackgroundColor = RawColor.navy950.copy(alpha = 0.1f),
            actionType = ActionType.PLACEHOLDER
        ),
    )

    /**
     * Status tones use the 500 shade of their hue at 0.2 alpha, twice the alpha used by Lime and
     * Sky.
     */
    data class Info(
        val icon: UserActionStyle = UserActionStyle(
            backgroundColor = { YettelTheme.colors.surface.info },
            iconBackgroundColor = RawColor.blue500.copy(alpha = 0.2f),
            actionType = ActionType.ICON
        ),
        val placeholder: UserActionStyle = UserActionStyle(
            backgroundColor = { YettelTheme.colors.surface.info },
            iconBackgroundColor = RawColor.blue500.copy(alpha = 0.2f),
            actionType = ActionType.PLACEHOLDER
        ),
    )

    /**
     * Follows the Info pattern, with orange500 and the warning surface.
     */
    data class Warning(
        val icon: UserActionStyle = UserActionStyle(
            backgroundColor = { YettelTheme.colors.surface.warning },
            iconBackgroundColor = RawColor.orange500.copy(alpha = 0.2f),
            actionType = ActionType.ICON
        ),
        val placeholder: UserActionStyle = UserActionStyle(
            backgroundColor = { YettelTheme.colors.surface.warning },
            iconBackgroundColor = RawColor.orange500.copy(alpha = 0.2f),
            actionType = ActionType.PLACEHOLDER
        ),
    )

    /**
     * Follows the Info pattern, with red500 and the error surface.
     */
    data class Error(
        val icon: UserActionStyle = UserActionStyle(
            backgroundColor = { YettelTheme.colors.surface.error },
            iconBackgroundColor = RawColor.red500.copy(alpha = 0.2f),
            actionType = ActionType.ICON
        ),
        val placeholder: UserActionStyle = UserActionStyle(
            backgroundColor = { YettelTheme.colors.surface.error },
            iconBackgroundColor = RawColor.red500.copy(alpha = 0.2f),
            actionType = ActionType.PLACEHOLDER
        ),
    )
}
