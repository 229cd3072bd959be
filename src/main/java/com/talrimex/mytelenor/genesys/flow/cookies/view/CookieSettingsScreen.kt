/*
 * Renders a scrollable cookie-consent settings page whose state lives with the caller: the screen
 * only reads a map of cookie types to checked values and reports every tap through callbacks, so a
 * switch visibly changes only after the caller passes an updated map. CookieSettingsScreen stacks
 * a back button, a cookie icon and header, the switch list and the save and cancel buttons.
 * CookieSwitches turns each map entry into one row, with dividers between rows. Back and cancel
 * share one callback, and a light and dark preview shows every cookie type with only the necessary
 * one checked.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.cookies.model.CookieType
import com.talrimex.mytelenor.genesys.flow.cookies.model.CookieType.Companion.getCookieSwitchTitle
import com.talrimex.mytelenor.genesys.flow.cookies.view.components.CookieSwitch
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppIconButton
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun CookieSettingsScreen(
    cookieSwitches: Map<CookieType, Boolean>,
    textWrapper: CookiesSettingsTextWrapper,
    onBackClick: () -> Unit,
    onInfoClick: (CookieType) -> Unit,
    onCheckedChange: (CookieType, Boolean) -> Unit,
    onSaveClick: () -> Unit,
) {
    // The scroll modifier comes before the Scaffold padding, so the inset padding sits inside the
    // scrolled content and moves with it rather than staying fixed around the viewport.
    Scaffold(
        containerColor = YettelTheme.colors.background.fullPage
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back icon is padded on its own and sits outside the centred column below, so it
            // stays at the start edge while the icon and header are centred.
            AppIconButton(
                iconConfig = IconConfig(
                    iconResId = R.drawable.arrow_left,
                    tint = YettelTheme.colors.icon.buttonNavy,
                    size = YettelTheme.dimensions.iconSize.medium
                ),
                onClick = onBackClick,
                modifier = Modifier.padding(
                    start = Dimension.SPACING_7.dp,
                    top = Dimension.SPACING_3.dp
                )
            )

            Column(
                modifier = Modifier.padding(horizontal = Dimension.SPACING_7.dp),
                verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    iconConfig = IconConfig(
                        iconResId = R.drawable.cookies,
                        tint = YettelTheme.colors.icon.default,
                        size = YettelTheme.dimensions.iconSize.giant
                    )
                )

                AppText(
                    text = textWrapper.header,
                    textStyle = YettelTheme.typography.heading3,
                    textAlign = TextAlign.Center,
                )

                CookieSwitches(cookieSwitches, onInfoClick, onCheckedChange)
            }
            Space(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.padding(Dimension.SPACING_7.dp),
                verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                AppButton(
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.FullWidth(textWrapper.saveSettings),
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                    ),
                    onClick = onSaveClick
                )
                // Cancel calls the same callback as the back arrow and does not call onSaveClick.
                // Any toggles made on this screen are therefore left for the caller to keep or
                // drop.
                AppButton(
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.FullWidth(textWrapper.cancel),
                        buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large
                    ),
                    onClick = onBackClick
                )
            }
        }
    }
}

/**
 * Rows are built straight from the map, and nothing here holds switch state. Each callback reports
 * the cookie type of the row that fired it.
 */
@Composable
private fun CookieSwitches(
    cookieSwitches: Map<CookieType, Boolean>,
    onInfoClick: (CookieType) -> Unit,
    onCheckedChange: (CookieType, Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(vertical = Dimension.SPACING_4.dp),
        verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Row order follows the map's iteration order. With a map built by associateWith, as in
        // the preview, that is insertion order, so rows appear in CookieType.entries order.
        cookieSwitches
            .toList()
            .forEachIndexed { index, pair ->
                val (cookieType, checked) = pair
                // Each lambda captures this row's cookieType, so a toggle on the second row calls
                // onCheckedChange with that row's type and the new checked value. The checked
                // value is shown as passed in, even when the switch is disabled.
                CookieSwitch(
                    text = cookieType.getCookieSwitchTitle().localize(),
                    checked = checked,
                    onInfoClick = { onInfoClick(cookieType) },
                    onCheckedChange = { onCheckedChange(cookieType, it) },
                    // Necessary cookies cannot be switched off
                    enabled = cookieType != CookieType.NECESSARY
                )
                // Dividers go only between rows. For three entries the indices are 0, 1 and 2 and
                // lastIndex is 2, so dividers follow rows 0 and 1. An empty map draws no rows and
                // no dividers.
                if (index != cookieSwitches.toList().lastIndex) {
                    HorizontalDivider()
                }
            }
    }
}

@PreviewLightDark
@Composable
private fun CookieSettingsScreenPreview() {
    // The preview feeds every CookieType with only NECESSARY checked, plus fixed English texts and
    // no-op callbacks, so each row and both buttons render without a caller.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        CookieSettingsScreen(
            cookieSwitches = CookieType.entries.associateWith { it == CookieType.NECESSARY },
            textWrapper = CookiesSettingsTextWrapper(header = "Cookie settings", saveSettings = "Save settings", cancel = "Cancel"),
            onBackClick = {},
            onCheckedChange = { _, _ -> },
            onInfoClick = {},
            onSaveClick = {}
        )
    }
}
