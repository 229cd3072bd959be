/*
 * Renders a rounded white card with a title and description stacked on the left and a small
 * primary button on the right that runs the supplied login callback. All text and the callback
 * come from one LoginCTAConfig, while spacing, colours, typography and button style are read from
 * YettelTheme. The preview draws the card inside PreviewWrapper with sample strings and a no-op
 * callback.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.logincta

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType

@Composable
fun LoginCTAComponent(
    config: LoginCTAConfig,
    modifier: Modifier = Modifier
) {
    val theme = YettelTheme
    // The modifier order matters: clip comes before background so the white fill takes the 8dp
    // rounded corners, and padding comes last so the 16dp inset sits inside the coloured area
    // rather than around it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(theme.dimensions.spacing.dp8))
            .background(theme.colors.surface.defaultWhite)
            .padding(theme.dimensions.spacing.dp16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column whatever width the button leaves, so long text wraps
        // instead of pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = config.title,
                textStyle = theme.typography.headings.heading6,
                modifier = Modifier.padding(bottom = theme.dimensions.spacing.dp4)
            )
            Text(
                text = config.description,
                textStyle = theme.typography.bodycopy6
            )
        }

        // Tapping the button calls onLogin directly, with buttonLabel shown in the fluid primary
        // small style.
        Button(
            onClick = config.onLogin,
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.Fluid(label = config.buttonLabel),
                buttonStyle = theme.styles.buttonStyle.primary.default.small
            )
        )

    }
}

@PreviewLightDark
@Composable
private fun LoginCTAComponentPreview() {
    PreviewWrapper {
        LoginCTAComponent(
            config = LoginCTAConfig(
                title = "Welcome to the login cta banner",
                description = "Log in to see your last few selected sim offers",
                buttonLabel = "Login",
                onLogin = {}
            )
        )
    }
}
