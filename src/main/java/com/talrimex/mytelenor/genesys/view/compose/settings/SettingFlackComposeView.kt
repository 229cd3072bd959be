/*
 * Shows a titled group of settings rows inside a rounded, slightly raised card and reports which
 * row was tapped. The caller supplies the title, the ordered rows and one click handler. Each row
 * becomes a SettingsRowComposeView, with a divider line between neighbouring rows. The preview
 * builds two sample rows, one of them with a switch, to show the layout in the app theme.
 */
package com.talrimex.mytelenor.genesys.view.compose.settings

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationSettingsFaceliftKey
import com.talrimex.mytelenor.genesys.core.localisation.settings.SettingsLocalizationKey
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.model.settings.SettingsRowItem
import com.talrimex.mytelenor.genesys.model.settings.SettingsRowItemType
import com.talrimex.mytelenor.genesys.model.settings.SettingsType

/**
 * The title sits above the card and is inset by SPACING_3. An empty content list still draws the
 * card, with no rows and no dividers.
 */
@Composable
fun SettingsFlackComposeView(
    settingsTitle : String,
    content: List<SettingsRowItem>,
    onClick: (SettingsRowItem) -> Unit,
) {
    Column {
        Text(
            text = settingsTitle,
            modifier= Modifier.padding(start = Dimension.SPACING_3.dp),
            style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_3_HIGHLIGHTED)
        )
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimension.SPACING_4.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = YettelTheme.colors.background.flackBackgroundColor,
            elevation = 1.dp
        ) {
            Column {
                // Each row's click lambda captures its own item, so the caller's single handler
                // learns which row was tapped without tracking indices.
                content.forEachIndexed { index, item ->
                    SettingsRowComposeView(
                        iconResId = item.type.iconResId,
                        title = item.title,
                        subtitle = item.subtitle,
                        settingsType = item.settingsType,
                        onClick = {
                            onClick(item)
                        }
                    )

                    // Separator between rows, not after the last one
                    if (index != content.lastIndex) {
                        // For three rows, lastIndex is 2, so dividers follow rows 0 and 1 only.
                        // The 16dp horizontal padding keeps the line from touching the card edges.
                        Divider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = YettelTheme.colors.surface.dividerColor,
                            thickness = 1.dp,
                            startIndent = 0.dp
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun SettingsFlackComposeViewPreview()
{
    // The state is remembered so the switch row keeps its on or off value across recompositions.
    // It is passed into SettingsType.Switchable below.
    val switchState = remember { mutableStateOf(true) }
    // The theme follows the system dark setting, so the preview renders in whichever mode the host
    // uses.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {

            // The language row passes three arguments and takes the constructor's default for the
            // last one. The vibration row sets it to Switchable explicitly.
            val content = listOf(
                SettingsRowItem(
                    SettingsRowItemType.LANGUAGE,
                    SettingsLocalizationKey.LANGUAGE_TITLE.localize(),
                    InitializeLocalizationSettingsFaceliftKey.BOTTOMSHEET_LANGUAGE_ENG_LANG.localize()
                ),
                SettingsRowItem(
                    SettingsRowItemType.VIBRATION,
                    SettingsLocalizationKey.VIBRATION_TITLE.localize(),
                    SettingsLocalizationKey.VIBRATION_SUBTITLE.localize(),
                    SettingsType.Switchable(switchState)
                )
            )
            // The click handler is empty, so taps in the preview do nothing.
            SettingsFlackComposeView(
                localize(
                    SettingsLocalizationKey.CUSTOMIZATION
                ),
                content,
                onClick = {

                }
            )
        }
    }
}
