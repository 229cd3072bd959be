/*
 * Draws a Material text button in two variants, each of which calls the caller's click handler and
 * then logs a ButtonClickEvent carrying the button's text. The first variant is deprecated in
 * favour of AppButton. It supports a disabled state, an optional border, elevation and text style,
 * and it switches both the background and the text to the theme's disabled colors when it is not
 * enabled. The second variant reads a MutableState flag: while the flag is false it shows the
 * button, and while it is true it puts a column sized by a separate modifier in its place. In both
 * variants the label has fixed vertical padding and zero letter spacing.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * The deprecation is at warning level only, so existing callers still compile. The replacement
 * expression turns a null onClick into an empty lambda and enabled into isDisabled = !enabled, but
 * it does not carry over shape, stroke, elevation or colors.
 */
@Composable
@Deprecated(
    message = "Use AppButton instead. Note: shape, border, elevation, and colors are now configured through ButtonConfig and ButtonStyle.",
    replaceWith = ReplaceWith(
        expression = """AppButton(
    onClick = onClick ?: {},
    buttonConfig = ButtonConfig(
        buttonType = ButtonType.FullWidth(text),
        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
    ),
    modifier = modifier,
    isLoading = false,
    isDisabled = !enabled
)""",
        imports = [
            "com.talrimex.mytelenor.genesys.ui.AppButton",
            "com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig",
            "com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType",
            "com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme"
        ]
    ),
    level = DeprecationLevel.WARNING
)
fun YettelComposeButton(
    modifier: Modifier,
    shape: Shape,
    stroke: BorderStroke? = null,
    style: TextStyle? = null,
    text: String,
    enabled: Boolean = true,
    elevation: ButtonElevation? = null,
    backgroundColor: Color,
    textColor: Color,
    onClick: (() -> Unit)?,
) {
    // The handler runs before the analytics event is logged, so an exception thrown from onClick
    // skips the log, while a null onClick still logs. When enabled is false, Button ignores
    // clicks, so neither step happens.
    Button(
        onClick = {
            onClick?.invoke()
            AnalyticsManager.logAppEvent(
                ButtonClickEvent(
                    text
                )
            )
        },
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        border = stroke,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = YettelTheme.colors.surface.buttonDisabledColor
        )
    )
    {
        // Both branches draw the same single-line label, cut with an ellipsis when too long. They
        // differ only in style: a null style falls back to the theme's body1.
        style?.let {
            // The text color is set directly on Text rather than through the button colors, so it
            // takes precedence over the content color. Disabled text gets the theme's disabled
            // text color.
            Text(
                modifier = Modifier.padding(vertical = 6.dp),
                text = text,
                color = if (enabled) textColor else YettelTheme.colors.text.buttonDisabledTextColor,
                style = style,
                letterSpacing = 0.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } ?: run {
            Text(
                modifier = Modifier.padding(vertical = 6.dp),
                text = text,
                color = if (enabled) textColor else YettelTheme.colors.text.buttonDisabledTextColor,
                letterSpacing = 0.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = YettelTheme.typography.body1
            )
        }

    }
}

/**
 * This overload has no enabled, elevation or style parameters, so the button is always enabled,
 * uses the default elevation and shows body1 text.
 */
@Composable
fun YettelComposeButton(
    modifier: Modifier,
    loaderModifier: Modifier,
    shape: Shape,
    stroke: BorderStroke? = null,
    text: String,
    backgroundColor: Color,
    textColor: Color,
    onClick: (() -> Unit)?,
    isLoaderVisible: MutableState<Boolean>,
) {
    // Reading value here subscribes this composable to the state, so the caller can swap between
    // the button and the loader by setting the flag, without passing a new argument.
    if (!isLoaderVisible.value) {
        Button(
            onClick = {
                onClick?.invoke()
                AnalyticsManager.logAppEvent(
                    ButtonClickEvent(
                        text
                    )
                )
            },
            modifier = modifier,
            shape = shape,
            border = stroke,
            colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
        )
        {
            // With no maxLines or overflow set, a long label wraps onto more lines instead of
            // being cut with an ellipsis.
            Text(
                modifier = Modifier.padding(vertical = 6.dp),
                text = text,
                color = textColor,
                letterSpacing = 0.sp,
                style = YettelTheme.typography.body1
            )
        }
    } else {
        // loaderModifier, not modifier, sizes this column, so the caller decides how much space
        // the loading view takes.
        Column(
            modifier = loaderModifier, verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatedVisibility(
                visible = isLoaderVisible.value,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
            }
        }
    }
}
