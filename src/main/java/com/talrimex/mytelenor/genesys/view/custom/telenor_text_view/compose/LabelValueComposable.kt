/*
 * Shows a label with a value under it and an error icon at the right edge, inside AppTheme and a
 * ConstraintLayout that fills the width. The caller's state sets the value colour through
 * TextValue and decides whether the icon keeps its size. The label text is passed straight
 * through, with no remembered state. The default arguments let the preview render a DEFAULT pair
 * with no inputs.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.ComposableState

@Preview
@Composable
fun LabelValueComposable(
    label: String = "Label",
    value: String = "Value",
    composableState: ComposableState = ComposableState.DEFAULT
) {

    // remember is keyed on composableState and value, so later calls with different arguments
    // show the new ones.
    val viewState = remember(composableState) { mutableStateOf(composableState) }
    val valueState = remember(value) { mutableStateOf(value) }

    AppTheme {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Three references tie the constraint blocks together; both texts hang their end edge
            // on the icon, so the icon's placement bounds them.
            val (textLabel, textValue, icon) = createRefs()

            TextLabel(
                modifier = Modifier
                    .wrapContentHeight()
                    .width(0.dp)
                    .constrainAs(textLabel) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(icon.end)
                        // Dimension.fillToConstraints with width(0.dp) makes the label take the
                        // span from parent start to icon end, wrapping inside it instead of
                        // growing to its content width.
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    },
                label = label
            )

            TextValue(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = YettelTheme.dimensions.spacing.extraSmall)
                    .width(0.dp)
                    .constrainAs(textValue) {
                        // Hanging the value from the label's bottom, plus the extraSmall padding,
                        // keeps it below the label however many lines the label wraps to.
                        top.linkTo(textLabel.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(icon.end)
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    },
                value = valueState.value, state = viewState.value
            )

            Icon(
                iconConfig = IconConfig(
                    tint = YettelTheme.colors.icon.error,
                    size = YettelTheme.dimensions.iconSize.medium,
                    iconResId = R.drawable.exclamation_mark
                ),
                modifier = Modifier.constrainAs(icon) {
                    // Linking both top and bottom to the parent centres the icon vertically over
                    // the label and value pair.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    // Reads the parameter rather than viewState; visibility and the value colour
                    // both follow the latest argument.
                    if (composableState != ComposableState.ERROR) {
                        // The icon is still composed in every state other than ERROR, but a zero
                        // height hides it, so HIGHLIGHTED shows error-coloured value text with no
                        // icon.
                        height = androidx.constraintlayout.compose.Dimension.value(0.dp)
                    }
                }
            )
        }
    }
}

@Composable
private fun TextLabel(modifier: Modifier, label: String) {
    AppText(
        text = label,
        textStyle = YettelTheme.typography.bodycopy7,
        modifier = modifier,
        color = YettelTheme.colors.text.default,
        textAlign = TextAlign.Start
    )
}

@Composable
private fun TextValue(
    modifier: Modifier,
    value: String, state: ComposableState
) {
    AppText(
        text = value,
        textStyle = YettelTheme.typography.bodycopy5Highlighted,
        modifier = modifier,
        color = when (state) {
            ComposableState.ERROR -> {
                YettelTheme.colors.text.error
            }
            ComposableState.HIGHLIGHTED -> {
                // HIGHLIGHTED reuses the error text colour, so here it differs from ERROR only in
                // whether the icon is shown.
                YettelTheme.colors.text.error
            }
            ComposableState.DEFAULT -> {
                // Only DEFAULT gives the value the ordinary text colour, the same colour TextLabel
                // always uses for the label.
                YettelTheme.colors.text.default
            }
        },
        textAlign = TextAlign.Start
    )
}
