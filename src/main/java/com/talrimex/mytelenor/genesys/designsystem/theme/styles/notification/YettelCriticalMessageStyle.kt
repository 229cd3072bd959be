/*
 * Holds the default style presets for critical messages in two tones, warning and error, each with
 * three layouts tagged by a MessageType. Each preset is built from lambdas that read YettelTheme
 * only when they are invoked, so the values follow whatever theme is current at that moment.
 * Callers pick a tone and then a layout, for example error.middleStroke.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Both tones have defaults, so copy can replace one tone and keep the other preset.
 */
data class YettelCriticalMessageStyle(
    val warning: Warning = Warning(),
    val error: Error = Error()
) {
    /**
     * The left preset uses the medium icon size and both middle presets use large. Only
     * middleFilled fills the fifth slot, with button.warning; the other two pass a lambda that
     * returns null there. Only middleFilled uses the warningFilled border.
     */
    data class Warning(
        val left: CriticalMessageStyle = CriticalMessageStyle(
            { YettelTheme.colors.icon.warning },
            { YettelTheme.colors.surface.warning },
            { YettelTheme.colors.button.warning },
            { YettelTheme.colors.text.warning },
            { null },
            { YettelTheme.colors.border.warning },
            { YettelTheme.dimensions.iconSize.medium },
            MessageType.LEFT
        ),
        val middleFilled: CriticalMessageStyle = CriticalMessageStyle(
            { YettelTheme.colors.icon.warning },
            { YettelTheme.colors.surface.warningFilled },
            { YettelTheme.colors.button.warning },
            { YettelTheme.colors.text.warning },
            { YettelTheme.colors.button.warning },
            { YettelTheme.colors.border.warningFilled },
            { YettelTheme.dimensions.iconSize.large },
            MessageType.MIDDLE_FILLED
        ),
        val middleStroke: CriticalMessageStyle = CriticalMessageStyle(
            { YettelTheme.colors.icon.warning },
            { YettelTheme.colors.surface.warningStroke },
            { YettelTheme.colors.button.warning },
            { YettelTheme.colors.text.warning },
            { null },
            { YettelTheme.colors.border.warning },
            { YettelTheme.dimensions.iconSize.large },
            MessageType.MIDDLE_STROKE
        )
    )
    /**
     * Error uses the same icon sizes as Warning, but its fifth slot is null in all three presets.
     * Its middleFilled takes its third and fourth slots from surface.buttonMessageBox and
     * text.messageBoxButton rather than the error button and text colours.
     */
    data class Error(
        val left: CriticalMessageStyle = CriticalMessageStyle(
            { YettelTheme.colors.icon.error },
            { YettelTheme.colors.surface.error },
            { YettelTheme.colors.button.error },
            { YettelTheme.colors.text.error },
            { null },
            { YettelTheme.colors.border.error },
            { YettelTheme.dimensions.iconSize.medium },
            MessageType.LEFT
        ),
        val middleFilled: CriticalMessageStyle = CriticalMessageStyle(
            { YettelTheme.colors.icon.error },
            { YettelTheme.colors.surface.errorFilled },
            { YettelTheme.colors.surface.buttonMessageBox },
            { YettelTheme.colors.text.messageBoxButton },
            { null },
            { YettelTheme.colors.border.errorFilled },
            { YettelTheme.dimensions.iconSize.large },
            MessageType.MIDDLE_FILLED
        ),
        val middleStroke: CriticalMessageStyle = CriticalMessageStyle(
            { YettelTheme.colors.icon.error },
            { YettelTheme.colors.surface.errorStroke },
            { YettelTheme.colors.button.error },
            { YettelTheme.colors.text.error },
            { null },
            { YettelTheme.colors.border.error },
            { YettelTheme.dimensions.iconSize.large },
            MessageType.MIDDLE_STROKE
        )
    )
}
