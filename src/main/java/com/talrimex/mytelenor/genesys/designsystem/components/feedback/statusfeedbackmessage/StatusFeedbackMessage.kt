/*
 * Draws a full-width, centered status card: an icon badge picked by the status type, a centered
 * title and description and, only when a label is given, a full-width primary button. Colors and
 * the icon come from the StatusFeedbackType extension functions. Spacing, shapes, typography and
 * button styles are read from the theme object opened by the with block. The two private previews
 * render each status type in light and dark modes, one with the border and one without.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.statusfeedbackmessage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.shared.extension.thenIf
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType

/**
 * Callers choose only the status, the texts and an optional button; the border is drawn by
 * default, and onButtonClick does nothing unless supplied.
 */
@Composable
fun StatusFeedbackMessage(
    type: StatusFeedbackType,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    buttonText: String? = null,
    showBorder: Boolean = true,
    onButtonClick: () -> Unit = {},
) = with(YettelTheme) {
    // Modifier order matters: clip runs before background so the white fill takes the dialog
    // corners, and the border comes before padding so it sits on the outer edge while the 32dp
    // padding insets the content inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(dimensions.shapes.dialogShape)
            .background(colors.surface.defaultWhite)
            .thenIf(showBorder) {
                // Reuses the dialog shape so the 2dp stroke follows the same rounded outline as
                // the clip.
                border(
                    width = dimensions.spacing.dp2,
                    color = colors.border.default,
                    shape = dimensions.shapes.dialogShape,
                )
            }
            .padding(dimensions.spacing.dp32),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixed 48dp badge filled in the button shape, in a color that depends on the status type.
        Box(
            modifier = Modifier
                .size(dimensions.spacing.dp48)
                .background(
                    color = type.backgroundColor(),
                    shape = dimensions.shapes.buttonShape,
                ),
        ) {
            Icon(
                iconConfig = IconConfig(
                    tint = type.iconTint(),
                    size = dimensions.iconSize.medium,
                    iconResId = type.iconRes(),
                ),
                modifier = Modifier.align(Alignment.Center),
            )
        }
        // A 24dp gap separates the badge from the title, while the title and description below are
        // only 8dp apart.
        Space(height = dimensions.spacing.dp24)
        Text(
            text = title,
            textStyle = typography.heading4,
            textAlign = TextAlign.Center,
        )
        Space(height = dimensions.spacing.dp8)
        Text(
            text = description,
            textStyle = typography.bodycopy6,
            textAlign = TextAlign.Center,
        )
        // Only null hides the button; an empty string still renders a button, with an empty label.
        if (buttonText != null) {
            // The wrapping Box exists only to add the 24dp gap above the button.
            Box(
                modifier = Modifier
                    .padding(top = dimensions.spacing.dp24),
            ) {
                Button(
                    onClick = onButtonClick,
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.FullWidth(
                            label = buttonText,
                        ),
                        buttonStyle = styles.buttonStyle.primary.default.large,
                    ),
                )
            }
        }
    }
}

/**
 * Preview without the border, rendered once for each value from StatusFeedbackTypeProvider, in
 * both light and dark themes.
 */
@PreviewLightDark
@Composable
private fun StatusFeedbackMessageNoBorderPreview(
    @PreviewParameter(StatusFeedbackTypeProvider::class) type: StatusFeedbackType,
) = PreviewWrapper {
    StatusFeedbackMessage(
        type = type,
        title = "Title",
        description = "Description",
        modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp12),
        buttonText = "Button text",
        showBorder = false,
    )
}

/**
 * Same preview with the default border left on.
 */
@PreviewLightDark
@Composable
private fun StatusFeedbackMessagePreview(
    @PreviewParameter(StatusFeedbackTypeProvider::class) type: StatusFeedbackType,
) = PreviewWrapper {
    StatusFeedbackMessage(
        type = type,
        title = "Title",
        description = "Description",
        modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp12),
        buttonText = "Button text",
    )
}
