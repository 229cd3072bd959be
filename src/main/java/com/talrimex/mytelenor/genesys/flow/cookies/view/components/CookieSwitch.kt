/*
 * Draws one consent row with a label on the left and, on the right, an info button next to a
 * toggle switch. The row keeps no state of its own. The caller supplies the label, the checked
 * value and the enabled flag, and gets info taps and switch changes back through the two
 * callbacks. The four previews cover every mix of checked and enabled, each shown in light and
 * dark themes.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.view.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.components.inputs.toggleswitch.ToggleSwitch
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * enabled defaults to true and is passed only to the switch, so the info button can still be
 * tapped when the row is disabled.
 */
@Composable
fun CookieSwitch(
    text: String,
    checked: Boolean,
    onInfoClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width left after the button and switch, so long text
        // wraps instead of pushing the controls out of the row.
        AppText(
            text = text,
            textStyle = YettelTheme.typography.bodycopy5Highlighted,
            modifier = Modifier.weight(1f)
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp)
        ) {
            // The start padding adds to the SPACING_4 gap that the inner Row's arrangement already
            // puts between the button and the switch.
            IconButton(
                onClick = onInfoClick,
                modifier = Modifier
                    .padding(
                        start = Dimension.SPACING_2.dp
                    )
            ) {
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null
                )
            }
            ToggleSwitch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled
            )
        }
    }
}

@Composable
@PreviewLightDark
private fun CookieSwitchCheckedPreview() {
    // isSystemInDarkTheme follows the mode set by each PreviewLightDark variant, so this preview
    // is drawn once per theme.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        CookieSwitch(
            text = "Functional cookies",
            checked = true,
            onInfoClick = {},
            onCheckedChange = {}
        )
    }
}

@Composable
@PreviewLightDark
private fun CookieSwitchDisabledCheckedPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // Disabled while checked, to show how the switch looks when it is on but cannot be
        // changed.
        CookieSwitch(
            text = "Functional cookies",
            checked = true,
            onInfoClick = {},
            onCheckedChange = {},
            enabled = false
        )
    }
}

@Composable
@PreviewLightDark
private fun CookieSwitchDisabledUncheckedPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        CookieSwitch(
            text = "Functional cookies",
            checked = false,
            onInfoClick = {},
            onCheckedChange = {},
            enabled = false
        )
    }
}

@Composable
@PreviewLightDark
private fun CookieSwitchUncheckedPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        CookieSwitch(
            text = "Functional cookies",
            checked = false,
            onInfoClick = {},
            onCheckedChange = {}
        )
    }
}
