/*
 * Draws a pill-shaped quantity stepper: a decrement button, a middle value the user can tap to
 * type into, and an increment button. QuantityControl gets a QuantityControlStateHolder from
 * rememberQuantityControlState and passes it to QuantityControlContent, which lays out the row.
 * The holder is the shared state for every part: the buttons call increment and decrement, tapping
 * the text calls startEditing, the text field calls updateTextFieldValue and finishEditing, and
 * the row's focus changes go to handleFocusChanged. ValueDisplay chooses the text field, the
 * loader or plain text from the holder's editing flag and config.state.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.quantity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.IconButton
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.LoaderConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.Loader
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Typing field for the middle value. Each keystroke goes through holder.updateTextFieldValue along
 * with maxLength, so the holder decides what text is kept, not BasicTextField. The Done action
 * calls finishEditing before it clears focus, so the holder finishes editing before focus leaves
 * the field.
 */
@Composable
private fun EditableValueField(
    holder: QuantityControlStateHolder,
    textColor: Color,
    maxLength: Int,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Kept across recompositions because the requester is attached to the field through the
    // modifier. A new instance made on each pass would not be the one attached to the field when
    // the effect below calls it.
    val fieldFocusRequester = remember { FocusRequester() }
    BasicTextField(
        value = holder.textFieldValue,
        onValueChange = { holder.updateTextFieldValue(it, maxLength) },
        modifier =
            Modifier.width(QuantityControlDefaults.editableFieldWidth)
                .focusRequester(fieldFocusRequester),
        textStyle =
            YettelTheme.typography.bodycopy5.copy(
                color = textColor,
                textAlign = TextAlign.Center,
            ),
        keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
        keyboardActions =
            KeyboardActions(
                onDone = {
                    holder.finishEditing()
                    focusManager.clearFocus()
                },
            ),
        singleLine = true,
        cursorBrush = SolidColor(YettelTheme.colors.text.default),
        decorationBox = { innerTextField -> innerTextField() },
    )
    // Keyed on isEditing, so this runs again only when the flag flips. When it turns true, the
    // field takes focus and the keyboard opens, so one tap on the read-only text leads straight to
    // typing. When it turns false, nothing happens here.
    LaunchedEffect(holder.isEditing) {
        if (holder.isEditing) {
            fieldFocusRequester.requestFocus()
            keyboardController?.show()
        }
    }
}

@Composable
private fun LoadingIndicator() {
    Loader(
        loaderConfig =
            LoaderConfig(
                size = 24,
                gradientColor = YettelTheme.colors.gradient.loaderNavy,
            ),
        modifier = Modifier,
    )
}

/**
 * Public entry point. value is both the starting value and the external value. Later changes to it
 * reach the holder through the effect in rememberQuantityControlState. onValueChange is passed to
 * the holder, which decides when to call it.
 */
@Composable
fun QuantityControl(
    value: Int,
    onValueChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    config: QuantityControlConfig = QuantityControlConfig(),
) {
    // The holder is rebuilt whenever config changes, because remember is keyed on config. A change
    // to value alone keeps the same holder.
    val holder =
        rememberQuantityControlState(
            initialValue = value,
            config = config,
            onValueChange = onValueChange,
        )
    QuantityControlContent(holder = holder, config = config, modifier = modifier)
}

@Composable
private fun QuantityControlContent(
    holder: QuantityControlStateHolder,
    config: QuantityControlConfig,
    modifier: Modifier = Modifier,
) {
    // Colors come from the holder's focus flag and config.state, so they update when focus or
    // state changes.
    val stateColors = QuantityControlColors(selected = holder.isFocused, controlState = config.state)
    // The focus callback reads hasFocus rather than isFocused. hasFocus is true when a child has
    // focus too, so the row still counts as selected while the text field inside it is being
    // edited.
    Row(
        modifier =
            modifier.quantityControlModifiers(
                focusRequester = holder.focusRequester,
                borderColor = stateColors.border,
                backgroundColor = stateColors.background,
                onFocusChanged = { holder.handleFocusChanged(it.hasFocus) },
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The button is enabled only when the control is not DISABLED and the holder allows a
        // decrement. The tint comes from canDecrement alone.
        IconButton(
            iconConfig =
                IconConfig(
                    tint = stateColors.getDecrementIconTint(holder.canDecrement),
                    size = YettelTheme.dimensions.iconSize.small,
                    iconResId = config.startIconRes,
                    contentDescription = config.startIconContentDescription,
                ),
            enabled = config.state != QuantityControlState.DISABLED && holder.canDecrement,
            onClick = { holder.decrement() },
        )
        // ValueDisplay gets the row weight, so it fills all the space between the two buttons.
        ValueDisplay(
            holder = holder,
            config = config,
            textColor = stateColors.text,
        )
        IconButton(
            iconConfig =
                IconConfig(
                    tint = stateColors.getIncrementIconTint(holder.canIncrement),
                    size = YettelTheme.dimensions.iconSize.small,
                    iconResId = config.endIconRes,
                    contentDescription = config.endIconContentDescription,
                ),
            enabled = config.state != QuantityControlState.DISABLED && holder.canIncrement,
            onClick = { holder.increment() },
        )
    }
}

@PreviewLightDark
@Composable
private fun QuantityControlPreview() {
    PreviewWrapper {
        Column {
            // The preview shows the default, DISABLED and LOADING states, each with the value 5.
            QuantityControl(value = 5, onValueChange = {})
            QuantityControl(
                value = 5,
                onValueChange = {},
                config = QuantityControlConfig(state = QuantityControlState.DISABLED),
            )
            QuantityControl(
                value = 5,
                onValueChange = {},
                config = QuantityControlConfig(state = QuantityControlState.LOADING),
            )
        }
    }
}

// region Helpers

@Composable
private fun ReadOnlyValueField(
    displayValue: String,
    textColor: Color,
    state: QuantityControlState,
    onClick: () -> Unit,
) {
    val textStyle = YettelTheme.typography.bodycopy5.copy(color = textColor)
    // The source is remembered so the clickable keeps one interaction source across
    // recompositions. Its indication is null, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = displayValue,
        modifier =
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = state != QuantityControlState.DISABLED,
                onClick = onClick,
            ),
        textAlign = TextAlign.Center,
        style = textStyle,
    )
}

@Composable
private fun RowScope.ValueDisplay(
    holder: QuantityControlStateHolder,
    config: QuantityControlConfig,
    textColor: Color,
) {
    Box(
        modifier = Modifier.weight(1f).fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // Branch order matters. Editing wins over LOADING, so a field already open stays open
        // while loading. DISABLED blocks editing even if holder.isEditing is true, and the branch
        // then falls through to read-only text whose click is off.
        when {
            holder.isEditing &&
                config.state != QuantityControlState.DISABLED ->
                EditableValueField(holder, textColor, holder.maxCharLength)

            config.state == QuantityControlState.LOADING -> LoadingIndicator()
            else ->
                ReadOnlyValueField(holder.displayValue, textColor, config.state) {
                    holder.startEditing()
                }
        }
    }
}

/**
 * Modifier order matters. focusRequester and onFocusChanged come before focusable, so they act on
 * that focus target. Clip comes before background, so the fill takes the fully rounded shape.
 * Padding comes last, so it insets only the row's children while the border and background span
 * the full size.
 */
@Composable
private fun Modifier.quantityControlModifiers(
    focusRequester: FocusRequester,
    borderColor: Color,
    backgroundColor: Color,
    onFocusChanged: (FocusState) -> Unit,
): Modifier =
    this
        .focusRequester(focusRequester)
        .onFocusChanged(onFocusChanged)
        .focusable()
        .border(
            width = QuantityControlDefaults.borderWidth,
            color = borderColor,
            shape = YettelTheme.dimensions.cornerRadius.fullPercentShape(),
        )
        .widthIn(min = QuantityControlDefaults.minWidth)
        .height(QuantityControlDefaults.height)
        .clip(YettelTheme.dimensions.cornerRadius.fullPercentShape())
        .background(backgroundColor)
        .padding(horizontal = QuantityControlDefaults.horizontalPadding)

/**
 * remember ignores initialValue, so on its own it would keep the first value. The LaunchedEffect
 * keyed on initialValue sends each new value to the holder: if the caller changes value from 5 to
 * 7, the effect restarts and calls updateFromExternalValue(7). It also runs once on first
 * composition with the starting value.
 */
@Composable
private fun rememberQuantityControlState(
    initialValue: Int,
    config: QuantityControlConfig,
    onValueChange: (Int) -> Unit,
): QuantityControlStateHolder =
    remember(config) { QuantityControlStateHolder(initialValue, config, onValueChange) }
        .also { holder ->
            LaunchedEffect(initialValue) { holder.updateFromExternalValue(initialValue) }
        }

// endregion
