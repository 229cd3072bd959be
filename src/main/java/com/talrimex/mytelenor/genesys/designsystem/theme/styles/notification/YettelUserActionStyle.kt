package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Each variant pairs an icon and a placeholder style that differ only in ActionType. The image
 * colour is a lambda, so the theme is read each time it is invoked. The background is a RawColor
 * computed when the style is built, so it does not follow theme changes.
 */
data class YettelUserActionStyle(
    val lime: Lime = Lime(),
    val sky: Sky = Sky(),
    val info: Info = Info(),
    val warning: Warning = Warning(),
    val error: Error = Error(),
) {
    /**
     * Lime and Sky take a navy950 background at 10% alpha rather than a tint of their own hue.
     */
    data class Lime(
        val icon: UserActionStyle = UserActionStyle(
            imageColor = { YettelTheme.colors.surface.defaultLime },
            imageBackgroundColor = RawColor.navy950.copy(alpha = 0.1f),
            style = ActionType.ICON
        ),
        val placeholder: UserActionStyle = UserActionStyle(
            imageColor = { YettelTheme.colors.surface.defaultLime },
            imageBackgroundColor = RawColor.navy950.copy(alpha = 0.1f),
            style = ActionType.PLACEHOLDER
        ),
    )

    /**
     * Same background as Lime; only the theme surface colour differs.
     */
    data class Sky(
        val icon: UserActionStyle = UserActionStyle(
            imageColor = { YettelTheme.colors.surface.defaultSky },
            imageBackgroundColor = RawColor.navy950.copy(alpha = 0.1f),
            style = ActionType.ICON
        ),
        val placeholder: UserActionStyle = UserActionStyle(
            imageColor = { YettelTheme.colors.surface.defaultSky },
            imageBackgroundColor = RawColor.navy950.copy(alpha = 0.1f),
            style = ActionType.PLACEHOLDER
        ),
    )

    /**
     * Status variants tint the background with their own 500 shade at 20% alpha, unlike Lime and
     * Sky.
     */
    data class Info(
        val icon: UserActionStyle = UserActionStyle(
            imageColor = { YettelTheme.colors.surface.info },
            imageBackgroundColor = RawColor.blue500.copy(alpha = 0.2f),
            style = ActionType.ICON
        ),
        val placeholder: UserActionStyle = UserActionStyle(
            imageColor = { YettelTheme.colors.surface.info },
            imageBackgroundColor = RawColor.blue500.copy(alpha = 0.2f),
            style = ActionType.PLACEHOLDER
        ),
    )

    data class Warning(
        val icon: UserActionStyle = UserActionStyle(
            imageColor = { YettelTheme.colors.surface.warning },
            imageBackgroundColor = RawColor.orange500.copy(alpha = 0.2f),
            style = ActionType.ICON
        ),
        val placeholder: UserActionStyle = UserActionStyle(
            imageColor = { YettelTheme.colors.surface.warning },
            imageBackgroundColor = RawColor.orange500.copy(alpha = 0.2f),
            style = ActionType.PLACEHOLDER
        ),
    )

    data class Error(
        val icon: UserActionStyle = UserActionStyle(
            imageColor = { YettelTheme.colors.surface.error },
            imageBackgroundColor = RawColor.red500.copy(alpha = 0.2f),
            style = ActionType.ICON
        ),
        val placeholder: UserActionStyle = UserActionStyle(
            imageColor = { YettelTheme.colors.surface.error },
            imageBackgroundColor = RawColor.red500.copy(alpha = 0.2f),
            style = ActionType.PLACEHOLDER
        ),
    )
}
