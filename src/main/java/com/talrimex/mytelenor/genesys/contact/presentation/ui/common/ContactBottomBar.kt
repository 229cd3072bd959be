/*
 * Bottom bar composable that puts one full-width, large primary design-system button with the
 * given label at the top start of a box sized by the caller's modifier.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType

@Composable
fun ContactBottomBar(
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Button(
            onClick = onClick,
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(
                    label = label
                ),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
            ),
        )
    }
}
