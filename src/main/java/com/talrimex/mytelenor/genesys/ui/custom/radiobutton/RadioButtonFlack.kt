/*
 * Draws a full-width selectable row: a design-system radio button on the left and caller-supplied
 * content filling the rest, inside a rounded, bordered card whose background and border colors
 * follow the selected flag. The row keeps no state of its own. The whole card and the inner radio
 * button both report clicks through the same callback, and the caller must pass the new selection
 * back in as selected for the look to change.
 */
package com.talrimex.mytelenor.genesys.ui.custom.radiobutton

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.radiobutton.RadioButton
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun RadioButtonFlack(
    selected: Boolean,
    onCLick: (Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    YettelTheme {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = if (selected) {
                        // Selected rows get the pressed navy surface and others the default white.
                        // The border below switches colors on the same flag and uses the same
                        // corner radius, so both outlines match.
                        YettelTheme.colors.surface.buttonSecondaryPressedNavy
                    } else YettelTheme.colors.surface.defaultWhite,
                    shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.medium)

                )
                .border(
                    width = 2.dp,
                    color =
                    if (selected)
                        YettelTheme.colors.border.selected
                    else
                        YettelTheme.colors.border.default,
                    shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.medium)

                )
                .clickable(enabled = true) {
                    // The callback gets the current flag, not its inverse: tapping an unselected
                    // row calls onCLick(false), so the caller decides the new state.
                    onCLick(selected)
                }
                .padding(
                    YettelTheme.dimensions.spacing.large
                )
        ) {
            val (
                radioButton,
                contentBox,
            ) = createRefs()

            // Linking both top and bottom to the parent centers the radio vertically, however tall
            // the content makes the row.
            Box(
                modifier = Modifier
                    .constrainAs(radioButton) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .wrapContentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Tapping the radio itself sends the same value as tapping the card, so both paths
                // behave alike.
                RadioButton(
                    selected = selected,
                    onClick = {
                        onCLick(selected)
                    }
                )
            }
            Box(
                modifier = Modifier
                    .constrainAs(contentBox) {
                        start.linkTo(radioButton.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        // fillToConstraints stretches the content box across the space between the
                        // radio's end and the parent's end, and the 12dp start padding leaves a
                        // gap after the radio.
                        width = Dimension.fillToConstraints
                    }
                    .wrapContentHeight()
                    .padding(start = 12.dp)
                    .focusable(false),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }

        }
    }
}


/**
 * Renders one unselected row with empty content in night mode, centered on a full-size screen.
 */
@Preview(
    showSystemUi = true,
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
)
@Composable
private fun RadioButtonFlackPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ){
        RadioButtonFlack(
            selected = false,
            onCLick ={},
            content = {}
        )
    }
}
