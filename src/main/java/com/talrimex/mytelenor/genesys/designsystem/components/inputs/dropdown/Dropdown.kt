/*
 * Renders a form dropdown: a label line, a read-only text field that shows the selected option and
 * acts as the menu anchor, a Material3 menu of the options, and optional helper text. Dropdown
 * owns two pieces of state: the expanded flag and the anchor's measured pixel width. The anchor
 * reports its width so the menu can match it, and a click on its container requests focus and then
 * toggles the menu. The focus flag is combined with config.state by resolvedState, and the result
 * picks the colours. Choosing an option or dismissing the menu closes it and clears focus.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown

import com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown.samples.DropdownSamples
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Dropdown component
 *
 * Shows a label, a read-only anchor field with the selected option, a menu of the
 * options and an optional helper text.
 */
@Composable
fun <T : Any> Dropdown(
    config: DropdownConfig<T>,
    modifier: Modifier = Modifier
) {
    // Toggled by each anchor click and forced back to false on dismiss or selection, so the
    // chevron and the menu always agree.
    var expanded by remember { mutableStateOf(false) }
    // Holds pixels, not Dp, and starts at 0. Until the anchor's first onSizeChanged report, the
    // menu width resolves to 0.dp.
    var anchorWidth by remember { mutableIntStateOf(0) }
    // With no selection the text is empty, which lets TextArea show the placeholder instead.
    val selectedOptionText = config.selectedOption?.let { config.optionToString(it) } ?: ""
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DropdownLabel(config)

        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            DropdownAnchor(
                text = selectedOptionText,
                config = config,
                expanded = expanded,
                onWidthChanged = { anchorWidth = it },
                onAnchorClick = { expanded = !expanded }
            )

            // anchorWidth is converted with the current density; for example, 720 px at density 3
            // gives 240.dp, so the menu is exactly as wide as the field.
            DropdownOptions(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                    focusManager.clearFocus()
                },
                config = config,
                anchorWidth = with(LocalDensity.current) { anchorWidth.toDp() },
                onOptionSelected = {
                    config.onOptionSelected(it)
                    expanded = false
                    focusManager.clearFocus()
                }
            )
        }

        Helper(config.helperText, config.state)
    }
}

@Composable
private fun <T : Any> DropdownLabel(config: DropdownConfig<T>) {
    // Only one marker is ever added: the mandatory marker when isMandatory is true, otherwise the
    // optional marker. A null marker adds nothing. For example, label "City" with mandatoryMarker
    // "*" gives "City *".
    val token = buildString {
        append(config.label)
        if (config.isMandatory) {
            config.mandatoryMarker?.let {
                append(" $it")
            }
        } else {
            config.optionalMarker?.let {
                append(" $it")
            }
        }
    }
    Text(
        text = token,
        textStyle = YettelTheme.typography.bodycopy6Highlighted,
        modifier = Modifier.padding(bottom = YettelTheme.dimensions.spacing.dp8)
    )
}

@Composable
private fun <T : Any> DropdownAnchor(
    text: String,
    config: DropdownConfig<T>,
    expanded: Boolean,
    onWidthChanged: (Int) -> Unit,
    onAnchorClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Local focus flag, updated by onFocusChanged on the text field. It is not part of config.
    var hasFocus by remember { mutableStateOf(false) }
    // This one resolved state drives the text colour, border, background, icon tint and whether
    // clicks are enabled.
    val textAreaState = resolvedState(config.state, hasFocus)
    val focusRequester = remember { FocusRequester() }

    // onValueChange ignores input and readOnly is set, so the shown text changes only through
    // config.selectedOption. focusRequester and onFocusChanged sit before focusable in the chain,
    // so both act on that focus target.
    BasicTextField(
        value = text,
        onValueChange = { /* Do nothing */ },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .focusRequester(focusRequester)
            .onSizeChanged { size -> onWidthChanged(size.width) }
            .onFocusChanged { focusState ->
                hasFocus = focusState.isFocused
            }
            .focusable(),
        readOnly = true,
        textStyle = YettelTheme.typography.bodycopy5.copy(
            color = getAnchorContentColor(textAreaState)
        ),
        decorationBox = { innerTextField ->
            FieldContainer(
                state = textAreaState,
                enabled = textAreaState != DropdownState.DISABLED,
                clickRequester = focusRequester,
                onClick = onAnchorClick
            ) {
                // End padding is 0 because the trailing chevron adds its own 16.dp end padding.
                TextArea(
                    params = TextAreaParams(
                        text,
                        config.placeholder,
                        textAreaState,
                        PaddingValues(
                            start = YettelTheme.dimensions.spacing.dp16,
                            end = 0.dp,
                        )
                    ),
                    content = innerTextField
                )
                // Placed after TextArea in the Row, so the chevron takes the space that the
                // weighted text area leaves at the end.
                Trailing(expanded, textAreaState)
            }
        }
    )
}

@Composable
private fun RowScope.TextArea(
    params: TextAreaParams,
    content: @Composable () -> Unit
) {
    // weight(1f) lets the text area fill all Row width not used by the icon.
    Box(
        modifier = Modifier
            .weight(1f)
            .padding(params.contentPadding)
            .fillMaxHeight(),
        contentAlignment = Alignment.CenterStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The placeholder appears only when the value is empty and the placeholder is neither
            // null nor empty. The inner field is drawn afterwards in the same 24.dp box, on top of
            // it.
            if (params.value.isEmpty()) {
                params.placeholder
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        Text(
                            text = it,
                            textStyle = YettelTheme.typography.bodycopy5,
                            color = YettelTheme.colors.text.secondary
                        )
                    }
            }
            // Always composed, even when empty, so the BasicTextField keeps its inner text node.
            content()
        }
    }
}

@Composable
private fun Trailing(
    expanded: Boolean,
    state: DropdownState,
) {
    // Points up while the menu is open and down while it is closed.
    val icon =
        if (expanded) R.drawable.chevron_arrow_up
        else R.drawable.chevron_arrow_down

    Icon(
        painter = painterResource(id = icon),
        contentDescription = "Dropdown Arrow",
        modifier = Modifier.padding(
            end = YettelTheme.dimensions.spacing.dp16,
        ),
        tint = getAnchorContentColor(state),
    )
}

@Composable
private fun FieldContainer(
    state: DropdownState,
    enabled: Boolean,
    clickRequester: FocusRequester,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // Remembered so the same source survives recomposition. With indication set to null, the click
    // shows no ripple.
    val interaction = remember { MutableInteractionSource() }
    // The fixed 48.dp height matches the text field's heightIn minimum. Clicks are disabled for
    // the DISABLED state, so a disabled field cannot open the menu. Focus is requested before
    // onClick, so the field is focused as the menu toggles.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .border(
                width = YettelTheme.dimensions.strokeWidth.dp2,
                color = getBorderColor(state),
                shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.dp8)
            )
            .background(
                color = if (state == DropdownState.DISABLED)
                    YettelTheme.colors.surface.disabled else Color.Transparent,
                shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.dp8)
            )
            .clickable(
                interactionSource = interaction,
                indication = null,
                enabled = enabled,

                onClick = {
                    clickRequester.requestFocus()
                    onClick()
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

@Composable
private fun Helper(
    helperText: String?,
    state: DropdownState
) {
    // A null or empty helper text renders nothing, including no top padding.
    if (helperText.isNullOrEmpty()) return

    Text(
        text = helperText,
        textStyle = YettelTheme.typography.bodycopy6,
        modifier = Modifier.padding(top = YettelTheme.dimensions.spacing.dp8),
        color = getHelperTextColor(state)
    )
}

@Composable
private fun <T : Any> DropdownOptions(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    config: DropdownConfig<T>,
    anchorWidth: Dp,
    onOptionSelected: (T) -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.dp8)
    // The menu is sized to the anchor width and offset 8.dp downward. Its background goes through
    // the modifier, with the same 8.dp corner shape.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier
            .background(color = YettelTheme.colors.surface.dropdownPrimary)
            .width(anchorWidth),
        offset = DpOffset(0.dp, 8.dp),
        shape = shape
    ) {
        // Items keep the order of config.options, and duplicate entries give duplicate rows. Each
        // click hands the option object itself, not its string, to onOptionSelected.
        config.options.forEach { option ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = config.optionToString(option),
                        textStyle = YettelTheme.typography.bodycopy5,
                        color = YettelTheme.colors.text.default
                    )
                },
                onClick = {
                    onOptionSelected(option)
                }
            )
        }
    }
}

/**
 * Renders DropdownSamples in both light and dark preview variants inside PreviewWrapper.
 */
@PreviewLightDark
@Composable
private fun DropdownPreview() {
    PreviewWrapper {
        DropdownSamples()
    }
}
