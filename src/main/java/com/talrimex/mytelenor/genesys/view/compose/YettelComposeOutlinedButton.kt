/*
 * Renders a pill-shaped Material button with a 2dp theme-colored border and a one-line label. Each
 * click is logged as a ButtonClickEvent built from the label text. The background is the optional
 * color or the theme's background color. When the button is disabled, both the background and the
 * text switch to the theme's disabled colors.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun YettelComposeOutlinedButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean = true,
    color: Color? = null,
    textColor: Color,
    onClick: (() -> Unit)?
    ) {
    // The caller's onClick runs before the event is logged. A null onClick still logs the click,
    // and two buttons with the same label log identical events.
    Button(
        onClick = {
            onClick?.invoke()
            AnalyticsManager.logAppEvent(ButtonClickEvent(text))
        },
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(50.dp),
        border = BorderStroke(2.dp, YettelTheme.colors.surface.buttonColor),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color ?: YettelTheme.colors.background.xtvBackgroundColor,
            disabledBackgroundColor = YettelTheme.colors.surface.buttonDisabledColor
        )
    ) {
        // The label color is chosen here rather than through ButtonDefaults, so the disabled state
        // needs this enabled check. A label that is too long is cut with an ellipsis instead of
        // wrapping, which keeps the button at one line of height.
        Text(
            text = text,
            modifier = Modifier.padding(vertical = 6.dp),
            color = if (enabled) textColor else YettelTheme.colors.text.buttonDisabledTextColor,
            letterSpacing = 0.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = YettelTheme.typography.of(AppTextStyle.HEADINGS_6)
        )
    }
}
