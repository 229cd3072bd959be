/*
 * Draws the shared parts of a single-line text input: the label above it, the helper text below
 * it, and the 48dp bordered row that holds the editable text. DecorationBoxContainer is the entry
 * point. It computes the resolved state once from the given state and focus, then passes that one
 * value to every child, so the border, text, divider and icon colours all follow the same state.
 * Inside the row the pieces run left to right: an optional search icon, an optional prefix, the
 * weighted text area with its placeholder, and at most one trailing element. Tapping the row while
 * it is editable asks for focus through the caller's FocusRequester and shows the soft keyboard.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.Loader
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.LoaderConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextState
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.getBorderColor
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.getHelperTextColor
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.getTextColor
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.resolvedState
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.VerticalDivider
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Calendar icon at the trailing edge; a tap calls onClick when it is given, and with a null
 * callback the icon still takes clicks but does nothing.
 */
@Composable
private fun DatePickerIcon(onClick: (() -> Unit)?) {
    Icon(
        iconConfig = IconConfig(
            tint = YettelTheme.colors.icon.default,
            size = YettelTheme.dimensions.iconSize.small,
            iconResId = R.drawable.ic_calendar,
            contentDescription = ""
        ),
        modifier = Modifier
            .padding(end = YettelTheme.dimensions.spacing.dp16)
            .clickable { onClick?.invoke() }
    )
}

@Composable
internal fun DecorationBoxContainer(
    params: DecorationBoxContainerParams
) {
    // Computed once here so every child below gets the same state, not one derived again from
    // focus on its own.
    val resolvedState = resolvedState(params.state, params.editing.isFocused)

    FieldContainer(
        state = resolvedState,
        isEditable = resolvedState != InputTextState.DISABLED,
        focusRequester = params.focusRequester,
    ) {
        Leading(
            isSearchInputText = params.isSearchInputText,
            isEditable = resolvedState != InputTextState.DISABLED
        )

        Prefix(
            prefix = params.prefix,
            state = resolvedState
        )

        // The text area supplies the 16dp edge inset only on a side where no side piece draws one;
        // e.g. a plain field with no prefix or suffix that is not loading gets 16dp at the start
        // and 16dp at the end.
        TextArea(
            params = TextAreaParams(
                value = params.text,
                placeholder = params.placeholder,
                isLoading = params.isLoading,
                state = resolvedState,
                contentPadding = PaddingValues(
                    start = if (params.prefix == null && !params.isSearchInputText) YettelTheme.dimensions.spacing.dp16 else 0.dp,
                    end = if (params.suffix == null && !params.isLoading) YettelTheme.dimensions.spacing.dp16 else 0.dp
                )
            ),
            content = params.inner
        )

        // Trailing shows at most one element, so this passes every candidate and lets Trailing
        // pick by priority.
        Trailing(
            TrailingParams(
                displayDatePickerIcon = params.isDatePickerInputText,
                displayInputClear = params.isSearchInputText &&
                        params.editing.isFocused &&
                        params.editing.textFieldValue.text.isNotEmpty(),
                suffix = params.suffix,
                isLoading = params.isLoading,
                state = resolvedState,
                onToggleDatePicker = params.onToggleDatePicker,
                onClearInput = params.onClearInput
            )
        )
    }
}

/**
 * The outer row shared by every piece: a fixed 48dp height, a rounded border coloured by state,
 * and a filled background only when disabled.
 */
@Composable
private fun FieldContainer(
    state: InputTextState,
    isEditable: Boolean,
    focusRequester: FocusRequester,
    content: @Composable RowScope.() -> Unit
) {
    val controller = LocalSoftwareKeyboardController.current
    val shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.dp8)

    val borderColor = getBorderColor(state)
    val backgroundColor = when (state) {
        InputTextState.DISABLED -> YettelTheme.colors.surface.disabled
        else -> Color.Transparent
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .border(
                width = YettelTheme.dimensions.strokeWidth.dp2,
                color = borderColor,
                shape = shape
            )
            .background(color = backgroundColor, shape = shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = isEditable
            ) {
                focusRequester.requestFocus()
                // When no keyboard controller is available this does nothing, but focus was
                // already requested on the line above.
                controller?.show()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

@Composable
internal fun Helper(text: String?, state: InputTextState) {
    // A null or empty text draws nothing, so no top padding is left behind either.
    if (text.isNullOrEmpty()) return

    val helperColor = getHelperTextColor(state)

    Text(
        text = text,
        textStyle = YettelTheme.typography.bodycopy6,
        modifier = Modifier.padding(top = YettelTheme.dimensions.spacing.dp8),
        color = helperColor
    )
}

@Composable
private fun InputClearIcon(onClick: (() -> Unit)?) {
    Icon(
        iconConfig = IconConfig(
            tint = YettelTheme.colors.icon.default,
            size = YettelTheme.dimensions.iconSize.small,
            iconResId = R.drawable.ic_clear,
            contentDescription = ""
        ),
        modifier = Modifier
            .padding(end = YettelTheme.dimensions.spacing.dp16)
            .clickable { onClick?.invoke() }
    )
}

@Composable
internal fun InputTextLabel(
    label: String,
    isOptional: Boolean,
    optionalText: String?,
    asterisk: String?
) {
    // With label "Email", isOptional false and asterisk "*", the text becomes "Email *".
    // optionalText is appended with no space added. When isOptional is true the asterisk is
    // ignored even if it is set.
    val labelText = buildString {
        append(label)
        if (isOptional) {
            append(optionalText.orEmpty())
        } else if (asterisk != null) {
            append(" $asterisk")
        }
    }

    Text(
        text = labelText,
        textStyle = YettelTheme.typography.bodycopy6Highlighted,
        modifier = Modifier.padding(bottom = YettelTheme.dimensions.spacing.dp8),
    )
}

@Composable
private fun Leading(isSearchInputText: Boolean, isEditable: Boolean) {
    if (isSearchInputText) {
        // A search field that can't be edited draws its magnifier in a fixed grey instead of the
        // theme's default icon colour.
        val tint = if (isEditable) YettelTheme.colors.icon.default else RawColor.grey500
        Icon(
            iconConfig = IconConfig(
                tint = tint,
                size = YettelTheme.dimensions.iconSize.small,
                iconResId = R.drawable.ic_magnifier,
                contentDescription = null
            ),
            modifier = Modifier.padding(
                start = YettelTheme.dimensions.spacing.dp16,
                end = YettelTheme.dimensions.spacing.dp8
            )
        )
    }
}

/**
 * Centred vertically in the full row height. clearAndSetSemantics removes the loader from the
 * accessibility tree, so it is never announced.
 */
@Composable
private fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .padding(end = YettelTheme.dimensions.spacing.dp16),
        contentAlignment = Alignment.Center
    ) {
        Loader(
            loaderConfig = LoaderConfig(
                size = 24,
                gradientColor = YettelTheme.colors.gradient.loaderNavy
            ),
            modifier = Modifier.clearAndSetSemantics { }
        )
    }
}

@Composable
private fun Prefix(prefix: String?, state: InputTextState) {
    // Only null skips the prefix; an empty string still draws the padding, the spacers and the
    // divider.
    if (prefix == null) return

    val textColor = getTextColor(state)
    val borderColor = getBorderColor(state)

    Row(
        modifier = Modifier.fillMaxHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = prefix,
            textStyle = YettelTheme.typography.bodycopy5,
            modifier = Modifier.padding(start = YettelTheme.dimensions.spacing.dp16),
            color = textColor
        )

        Spacer(modifier = Modifier.width(YettelTheme.dimensions.spacing.dp8))

        VerticalDivider(
            modifier = Modifier
                .height(24.dp)
                .width(1.dp),
            color = borderColor
        )

        Spacer(modifier = Modifier.width(YettelTheme.dimensions.spacing.dp8))
    }
}

/**
 * Mirrors Prefix in reverse order: a spacer, then the divider, then a spacer, then the text with
 * the 16dp end inset.
 */
@Composable
private fun SuffixRow(state: InputTextState, suffix: String) {
    Row(
        modifier = Modifier.fillMaxHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(YettelTheme.dimensions.spacing.dp8))

        VerticalDivider(
            modifier = Modifier
                .height(24.dp)
                .width(1.dp),
            color = getBorderColor(state)
        )

        Spacer(modifier = Modifier.width(YettelTheme.dimensions.spacing.dp8))

        Text(
            text = suffix,
            textStyle = YettelTheme.typography.bodycopy5,
            modifier = Modifier.padding(end = YettelTheme.dimensions.spacing.dp16),
            color = getTextColor(state)
        )
    }
}

/**
 * weight(1f) gives the text area all the row width the side pieces leave over. The inner 24dp-high
 * box keeps the placeholder and the field on the same line.
 */
@Composable
private fun RowScope.TextArea(
    params: TextAreaParams,
    content: @Composable () -> Unit
) {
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
            // The placeholder appears only when the value is empty, a placeholder is set, and the
            // field is not loading; e.g. an empty field with placeholder "Search" that is loading
            // shows neither the placeholder nor any text.
            val shouldShowPlaceholder =
                params.value.isEmpty() && !params.placeholder.isNullOrEmpty() && !params.isLoading

            if (shouldShowPlaceholder) {
                Text(
                    text = params.placeholder!!,
                    textStyle = YettelTheme.typography.bodycopy5,
                    color = YettelTheme.colors.text.secondary
                )
            }

            // Drawn after the placeholder, so the editable field sits on top of it in the same box
            // and gets the taps.
            content()
        }
    }
}

@Composable
private fun Trailing(params: TrailingParams) {
    // The first true branch wins, in this order: date picker, clear icon, loader, suffix. A
    // loading date-picker field therefore shows the calendar icon, not the loader. When no branch
    // matches, nothing is drawn.
    when {
        params.displayDatePickerIcon -> {
            DatePickerIcon(
                onClick = params.onToggleDatePicker
            )
        }

        params.displayInputClear -> {
            InputClearIcon(
                onClick = params.onClearInput
            )
        }

        params.isLoading -> {
            LoadingIndicator()
        }

        // An empty suffix counts as no suffix here, unlike the prefix, which is skipped only when
        // it is null.
        !params.suffix.isNullOrEmpty() -> {
            SuffixRow(
                state = params.state,
                suffix = params.suffix!!
            )
        }
    }
}
