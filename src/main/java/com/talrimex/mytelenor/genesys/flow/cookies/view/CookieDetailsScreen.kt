/*
 * Renders a full-page screen for one cookie category. It shows a back arrow, a title row with an
 * on/off toggle, a scrolling description, and save and cancel buttons. The screen holds no state
 * of its own: it reads everything from the CookieDetails it is given and reports user actions
 * through callbacks. A preview draws it in light and dark themes.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.toggleswitch.ToggleSwitch
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.extension.toLocalizationKey
import com.talrimex.mytelenor.genesys.flow.cookies.model.CookieDetails
import com.talrimex.mytelenor.genesys.flow.cookies.model.CookieType
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppIconButton
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * The button labels arrive as finished strings, while the title and description are localization
 * keys that are resolved here with localize().
 */
@Composable
fun CookieDetailsScreen(
    cookieDetail: CookieDetails,
    saveButtonLabel: String,
    cancelButtonLabel: String,
    onBackClick: () -> Unit,
    onCheckedChange: (CookieType, Boolean) -> Unit,
    onSaveClick: () -> Unit,
) {
    // Applying the Scaffold's padding to the inner Column keeps the content out of the areas the
    // Scaffold reserves.
    Scaffold(
        containerColor = YettelTheme.colors.background.fullPage,
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This icon calls the same callback as the Cancel button, so both leave the screen
            // without saving.
            AppIconButton(
                iconConfig = IconConfig(
                    YettelTheme.colors.icon.buttonNavy,
                    YettelTheme.dimensions.iconSize.medium,
                    R.drawable.arrow_left,
                    null,
                ),
                onClick = onBackClick,
                modifier = Modifier.padding(start = Dimension.SPACING_7.dp, top = Dimension.SPACING_3.dp),
            )
            // fillMaxSize gives this column a fixed height, so the description's weight(1f) has
            // leftover space to fill. spacedBy puts SPACING_4 between the title row, the
            // description and each button.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = Dimension.SPACING_7.dp, vertical = Dimension.SPACING_6.dp),
                verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title has weight(1f), so it takes whatever width the toggle leaves. A long
                // title then wraps instead of pushing the switch off the edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AppText(
                        text = cookieDetail.title.localize(),
                        textStyle = YettelTheme.typography.heading4,
                        modifier = Modifier.weight(1f),
                    )
                    // checked is read straight from cookieDetail. A tap only reports the new
                    // value, tagged with the cookie type, so the switch moves only when the caller
                    // passes back updated details.
                    ToggleSwitch(
                        checked = cookieDetail.checked,
                        modifier = Modifier.padding(start = Dimension.SPACING_4.dp),
                        // Necessary cookies cannot be switched off
                        enabled = cookieDetail.type != CookieType.NECESSARY,
                        onCheckedChange = { onCheckedChange(cookieDetail.type, it) },
                    )
                }

                // weight(1f) gives the description all the height left after the title row and the
                // buttons. This keeps the buttons at the bottom, and a long description scrolls
                // inside this column.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState())
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    AppText(
                        text = cookieDetail.description.localize(),
                        textStyle = YettelTheme.typography.bodycopy6,
                    )
                }

                // Save passes no values, so the caller must already hold any toggle changes
                // reported through onCheckedChange.
                AppButton(
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.FullWidth(saveButtonLabel),
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                    ),
                    onClick = onSaveClick,
                )
                // Cancel reuses onBackClick rather than having its own callback.
                AppButton(
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.FullWidth(cancelButtonLabel),
                        buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large,
                    ),
                    onClick = onBackClick,
                )
            }
        }
    }
}

/**
 * PreviewLightDark renders the preview twice. isSystemInDarkTheme makes each render use the
 * matching theme.
 */
@PreviewLightDark
@Composable
private fun CookieDetailsScreenPreview() {
    YettelTheme(isSystemInDarkTheme()) {
        // The NECESSARY type makes the preview show the toggle in its disabled state.
        CookieDetailsScreen(
            cookieDetail = CookieDetails(
                type = CookieType.NECESSARY,
                title = "Necessary".toLocalizationKey(),
                description = "Cookies that are essential for the website to function properly. They cannot be switched off.".toLocalizationKey(),
                checked = true,
            ),
            saveButtonLabel = "Save settings",
            cancelButtonLabel = "Cancel",
            onBackClick = {},
            onCheckedChange = { _, _ -> },
            onSaveClick = {},
        )
    }
}
