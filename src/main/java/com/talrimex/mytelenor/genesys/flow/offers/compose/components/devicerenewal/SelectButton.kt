/*
 * Draws a bottom action area: a divider line above a full-width, large primary button, on a white
 * background taken from the theme. The caller supplies the button label and the click handler,
 * which is passed unchanged to the button. The component keeps no state of its own.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton

@Composable
fun SelectButton(
    selectButtonText: String,
    onSelectClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background comes after the caller's modifier, so any padding the caller adds falls
    // outside the white fill.
    Column(
        modifier = modifier
            .background(YettelTheme.colors.text.defaultWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider sits outside the padded Box, so it spans the full width of the column.
        HorizontalDivider()
        // The 16dp padding on all sides keeps the button clear of the divider and the edges.
        Box(
            modifier = Modifier.padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(selectButtonText),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                ),
                onClick = onSelectClick,
            )

        }

    }
}
