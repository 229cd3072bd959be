/*
 * Keeps two stored composable sample rows, each a SettingsRowComposeView inside a 72 dp box filled
 * with the theme background color. Their titles and subtitles are literal strings that spell out
 * localization key names, not localized text. Each row passes an empty trailing lambda. Each
 * lambda is built once and returned through a getter.
 */
package com.talrimex.mytelenor.genesys.view.compose.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.model.settings.SettingsType

internal object ComposableSingletonsSettingsRowComposeView {
    // Sample row with the default settings type
    private val languageRowContentLambda: @Composable () -> Unit = {
        Box(modifier = Modifier
            .background(
                YettelTheme.colors.background.backgroundColor,
            )
            .height(72.dp), contentAlignment = Alignment.TopStart
        ) {
            // The settingsType argument is omitted here, so this row takes whatever default
            // SettingsRowComposeView declares for it.
            SettingsRowComposeView(
                iconResId = R.drawable.languages,
                title = "SettingsLocalizationKey.LANGUAGE_TITLE",
                subtitle = "SettingsLocalizationKey.LANGUAGE_SUBTITLE",
            ) {}
        }
    }

    val languageRowContent: @Composable () -> Unit
        get() = languageRowContentLambda

    // Sample row with a switch
    private val vibrationRowContentLambda: @Composable () -> Unit = {
        Box(modifier = Modifier
            .background(
                YettelTheme.colors.background.backgroundColor,
            )
            .height(72.dp), contentAlignment = Alignment.TopStart
        ) {
            // This row reuses the languages icon. It differs from the language row only in its
            // text strings and in passing SettingsType.Switchable, which selects the switch
            // variant.
            SettingsRowComposeView(
                iconResId = R.drawable.languages,
                title = "SettingsLocalizationKey.VIBRATION_TITLE",
                subtitle = "SettingsLocalizationKey.VIBRATION_SUBTITLE",
                settingsType = SettingsType.Switchable(),
            ) {}
        }
    }

    /**
     * The getter returns the same stored instance on every read, just like languageRowContent.
     */
    val vibrationRowContent: @Composable () -> Unit
        get() = vibrationRowContentLambda
}
