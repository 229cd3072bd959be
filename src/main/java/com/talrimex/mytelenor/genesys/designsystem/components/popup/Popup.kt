/*
 * Shows a modal dialog built from a PopupConfig: the caller's content sits in a scrolling column,
 * with the configured buttons stacked beneath it. Popup never closes itself. Visibility belongs to
 * the caller, who removes Popup from composition inside onDismissRequest or a button's onClick.
 * The previews show this with a remembered open flag: one with two buttons, and one with a longer
 * body and a single button.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Renders config.content first, then each entry of config.buttons in list order. The caller's
 * modifier is applied to the outer white column ahead of the width, padding, clip and background
 * set here.
 */
@Composable
fun Popup(
    config: PopupConfig,
    modifier: Modifier = Modifier,
) {
    // Turning off usePlatformDefaultWidth lets fillMaxWidth reach the window edge, so the dp32
    // horizontal padding sets the margins instead of the platform's default dialog width. Padding
    // comes before clip and background so the rounded shape and white fill sit inside those
    // margins. Clip comes before background so the fill is cut to dialogShape.
    Dialog(
        onDismissRequest = config.onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
        content = {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = YettelTheme.dimensions.spacing.dp32)
                    .clip(shape = YettelTheme.dimensions.shapes.dialogShape)
                    .background(YettelTheme.colors.surface.defaultWhite),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Content scrolls on its own so the buttons below stay visible
                Column(
                    modifier = Modifier.weight(
                        weight = 1f,
                        fill = false,
                    ).verticalScroll(rememberScrollState()),
                    content = config.content,
                )
                // This column has no weight, so the parent measures it first and the weighted
                // content gets only the height left over. With fill = false, short content keeps
                // its own height instead of stretching. An empty buttons list leaves this column
                // empty.
                Column {
                    config.buttons.forEach {
                        // Each onClick is passed on unchanged, so a button that should close the
                        // popup must clear the caller's state itself.
                        Button(
                            buttonConfig = it.config,
                            modifier = it.modifier,
                            onClick = it.onClick,
                        )

                    }
                }
            }
        },
    )
}

@PreviewLightDark
@Composable
private fun PopupPreview() {
    PreviewWrapper {
        // Starts true so the preview shows the popup at once. remember keeps the flag across
        // recompositions, and the button below reopens the popup after it is closed.
        var open by remember { mutableStateOf(true) }
        Button(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(label = "Open Popup"),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
            ),
            onClick = { open = true },
        )
        // Popup stays in composition only while open is true. Dismissing the dialog or pressing
        // either button sets the flag to false, which removes it.
        if (open) {
            Popup(
                PopupConfig(
                    content = {
                        Text("Dialog")
                    },
                    onDismissRequest = {
                        open = false
                    },
                    buttons = listOf(
                        PopupButton(
                            config = ButtonConfig(
                                buttonType = ButtonType.FullWidth(label = "Dismiss"),
                                buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large,
                            ),
                            onClick = { open = false },
                        ),
                        PopupButton(
                            config = ButtonConfig(
                                buttonType = ButtonType.FullWidth(label = "Confirm"),
                                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                            ),
                            onClick = { open = false },
                        ),
                    ),
                ),
            )
        }
    }
}

/**
 * Variant with a title, a dp32 spacer, a wrapping body and a single Dismiss button, showing how
 * the dialog sizes around shorter content.
 */
@PreviewLightDark
@Composable
private fun ShortPopupPreview() {
    PreviewWrapper {
        var open by remember { mutableStateOf(true) }
        Button(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(label = "Open Short Popup"),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
            ),
            onClick = { open = true },
        )
        if (open) {
            Popup(
                PopupConfig(
                    content = {
                        Text(
                            text = "SAMPLE TITLE",
                            modifier = Modifier.fillMaxWidth(),
                        )
                        Spacer(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp32))
                        Text(
                            text = "This is sample body text for the popup preview. It is long enough to show how the content wraps across several lines inside the dialog.",
                            modifier = Modifier.fillMaxWidth(),
                        )
                    },
                    onDismissRequest = {
                        open = false
                    },
                    buttons = listOf(
                        PopupButton(
                            config = ButtonConfig(
                                buttonType = ButtonType.FullWidth(label = "Dismiss"),
                                buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large,
                            ),
                            onClick = { open = false },
                        ),
                    ),
                ),
            )
        }
    }
}
