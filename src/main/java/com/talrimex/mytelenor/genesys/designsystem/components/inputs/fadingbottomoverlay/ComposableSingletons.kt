/*
 * Holds ready-made composable lambdas: two that emit nothing, and four samples that each call
 * FadingBottomOverlay with a green background. Each sample passes its buttons as content and adds
 * list entries through item calls in the trailing block. The samples vary the number of buttons,
 * whether the buttons share a Row, and how long the list is. Each is a top-level val, so it can be
 * passed wherever a @Composable () -> Unit is expected, and every button click handler is an empty
 * lambda.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.fadingbottomoverlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType

internal val emptyOverlayContent: @Composable () -> Unit = {}

/**
 * Does the same as emptyOverlayContent, but as a separate val so each use has its own name.
 */
internal val emptySlotContent: @Composable () -> Unit = {}

// Sample layouts of FadingBottomOverlay on a green background.
internal val oneButtonOverlaySample: @Composable () -> Unit = {
    FadingBottomOverlay(
        modifier = Modifier.background(Color.Green),
        content = {
            Button(
                onClick = {},
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth("Hello World"),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                )
            )
        }
    ) {
        // The two 400.dp Space entries between the Text entries give the list more than 800.dp of
        // height in total.
        item {
            Text("Hello World")
        }
        item {
            Space(height = 400.dp)
        }
        item {
            Text("Hello World 2")
        }
        item {
            Space(height = 400.dp)
        }
        item {
            Text("Hello World 2")
        }
    }
}

/**
 * Like oneButtonOverlaySample, but the content emits a primary and then a secondary full-width
 * Button, with a dp16 spacing Space between them.
 */
internal val twoButtonsOverlaySample: @Composable () -> Unit = {
    FadingBottomOverlay(
        modifier = Modifier.background(Color.Green),
        content = {
            Button(
                onClick = {},
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth("Hello World"),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                )
            )
            Space(height = YettelTheme.dimensions.spacing.dp16)
            Button(
                onClick = {},
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth("Hello World"),
                    buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
                )
            )
        }
    ) {
        item {
            Text("Hello World")
        }
        item {
            Space(height = 400.dp)
        }
        item {
            Text("Hello World 2")
        }
        item {
            Space(height = 400.dp)
        }
        item {
            Text("Hello World 2")
        }
        // The trailing 400.dp Space adds empty height after the last Text entry, which
        // oneButtonOverlaySample does not have.
        item {
            Space(height = 400.dp)
        }
    }
}

/**
 * Uses the same two buttons as twoButtonsOverlaySample, but with only three Text entries and no
 * Space entries, so the list stays short.
 */
internal val twoButtonsShortListOverlaySample: @Composable () -> Unit = {
    FadingBottomOverlay(
        modifier = Modifier.background(Color.Green),
        content = {
            Button(
                onClick = {},
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth("Hello World"),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                )
            )
            Space(height = YettelTheme.dimensions.spacing.dp16)
            Button(
                onClick = {},
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth("Hello World"),
                    buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
                )
            )
        }
    ) {
        item {
            Text("Hello World")
        }
        item {
            Text("Hello World 2")
        }
        item {
            Text("Hello World 2")
        }
    }
}

/**
 * Places the primary and secondary Fluid buttons side by side in a Row instead of one after the
 * other.
 */
internal val twoFluidButtonsOverlaySample: @Composable () -> Unit = {
    FadingBottomOverlay(
        modifier = Modifier.background(Color.Green),
        content = {
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) comes from the RowScope, so both buttons split the Row's remaining
                // width equally rather than sizing to their labels.
                Button(
                    onClick = {},
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.Fluid("Hello World"),
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                    ),
                    modifier = Modifier.weight(1f)
                )
                // The gap has a fixed width, and the weights share only what is left. For example,
                // a 360.dp Row with a 24.dp gap gives each button (360 - 24) / 2 = 168.dp.
                Space(width = YettelTheme.dimensions.spacing.dp16)
                Button(
                    onClick = {},
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.Fluid("Hello World"),
                        buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
                    ),
                    modifier = Modifier.weight(1f)
                )
            }
        }
    ) {
        // The list has only three Text entries, the same short list as
        // twoButtonsShortListOverlaySample.
        item {
            Text("Hello World")
        }
        item {
            Text("Hello World 2")
        }
        item {
            Text("Hello World 2")
        }
    }
}
