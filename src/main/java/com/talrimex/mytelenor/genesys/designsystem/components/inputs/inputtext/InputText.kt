/*
 * Builds three text inputs in the design system's style: a free-text field, a search field with a
 * clear action, and a date field that pairs typed entry with a dropdown calendar. Each input
 * stacks a label, a BasicTextField wrapped in DecorationBoxContainer, and a Helper line inside a
 * Column. The caller owns the value: edits go out through config.onValueChange, and the text or
 * date in config comes back in and overrides the locally held TextFieldValue. That local value
 * exists to keep the caret and selection between recompositions. Only the date field checks its
 * own text, when it loses focus, through validateState, and it reports a date only once the text
 * parses and passes the optional validator.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker.DatePickerDropDownParams
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker.DatePickerDropdown
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.common.DecorationBoxContainer
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.common.DecorationBoxContainerParams
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.common.EditingState
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.common.Helper
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.common.InputTextLabel
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import java.time.LocalDate

/**
 * Upper bound on the date field's text length. An edit that would make the text longer than this
 * is dropped whole, so with 10 characters already in the field an 11th keystroke leaves both the
 * text and the caret unchanged.
 */
private const val DATE_PICKER_INPUT_TEXT_MAX_LENGTH = 10

/**
 * InputText Composable (Genesys Mobile Input Text Style)
 */
@Composable
fun InputText(config: InputTextConfig, modifier: Modifier = Modifier) {
    // Vertical stack of label, field and helper. The caller's modifier applies to the whole stack,
    // not only to the editable field.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label takes an optional flag, so isMandatory is negated here. The mandatory marker
        // and the optional text are passed through for the label to pick from.
        InputTextLabel(
            label = config.label,
            isOptional = !config.isMandatory,
            asterisk = config.mandatoryMarker,
            optionalText = config.optionalMarker,
        )

        // The FocusRequester is remembered so that the same instance is attached to the field and
        // handed to the decoration box on every recomposition.
        val focusRequester = remember { FocusRequester() }
        // Focus as reported by onFocusChanged. It feeds resolvedState and lets the focus handler
        // tell a real gain of focus apart from a repeated focused event.
        var hasFocus by remember { mutableStateOf(false) }
        // Recomputed on every composition from the configured state and the current focus. It sets
        // whether the field is enabled, the text and cursor colour, and the helper's state.
        val runtimeState = resolvedState(config.state, hasFocus)
        // Local TextFieldValue that keeps the caret and selection across recompositions. It starts
        // with the caret placed after the last character of config.text.
        var textFieldValue by remember {
            mutableStateOf(
                TextFieldValue(
                    text = config.text,
                    selection = TextRange(config.text.length)
                )
            )
        }
        // config.text is the source of truth. When it differs from the local text, the local value
        // is replaced and the caret moves to the end; when the two match, the local selection is
        // kept. If the caller does not update its text from onValueChange, typing is undone. For
        // example, config.text is "ab" and the user types "abc": the local value becomes "abc",
        // the next composition sees "ab" != "abc", and the field resets to "ab".
        if (config.text != textFieldValue.text) {
            textFieldValue = TextFieldValue(
                text = config.text,
                selection = TextRange(config.text.length)
            )
        }

        // Edits update the local value first, so caret and selection changes take effect at once,
        // and then pass the plain text to the caller. Selection-only changes also arrive here, so
        // the caller can receive the same text again. The field is never read-only; only
        // runtimeState being DISABLED turns editing off.
        BasicTextField(
            value = textFieldValue,
            onValueChange = {
                textFieldValue = it
                config.onValueChange.invoke(it.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .focusRequester(focusRequester = focusRequester)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused && !hasFocus) {
                        // Runs only on a gain of focus. It moves the caret to the end of
                        // config.text, so tapping into a filled field starts editing after the
                        // existing text.
                        textFieldValue = textFieldValue.copy(
                            selection = TextRange(
                                start = config.text.length, end = config.text.length
                            )
                        )
                    }
                    // Updated after the gain check on purpose. Setting it first would make the
                    // !hasFocus test always false, and the caret move would never run.
                    hasFocus = focusState.isFocused
                },
            enabled = runtimeState != InputTextState.DISABLED,
            readOnly = false,
            textStyle = YettelTheme.typography.bodycopy5.copy(
                color = getTextColor(runtimeState)
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = config.keyboardType,
            ),
            keyboardActions = config.keyboardActions,
            singleLine = config.isSingleLine,
            cursorBrush = SolidColor(getTextColor(runtimeState)),
        ) { innerTextField ->
            DecorationBoxContainer(
                params = DecorationBoxContainerParams(
                    focusRequester = focusRequester,
                    text = config.text,
                    state = config.state,
                    isDatePickerInputText = false,
                    isSearchInputText = false,
                    editing = EditingState(
                        isFocused = hasFocus,
                        textFieldValue = textFieldValue,
                    ),
                    prefix = config.prefix,
                    suffix = config.suffix,
                    isLoading = config.isLoading,
                    placeholder = config.placeholder,
                    inner = innerTextField,
                )
            )
        }
        // The helper gets runtimeState rather than config.state, so its styling is driven by the
        // same focus-aware state as the text colour. The decoration box, by contrast, receives
        // config.state.
        Helper(
            text = config.helperText,
            state = runtimeState
        )
    }
}

/**
 * Preview listing InputText variants one below another: default, focused, disabled and error
 * states, each with and without text, helper text, and prefix or suffix. It is rendered in both
 * light and dark themes.
 */
@PreviewLightDark
@Composable
private fun InputTextPreview() {
    PreviewWrapper {
        // A full-width box with 16dp padding keeps the samples off the preview edges, and the
        // content is centred.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Column {
                InputText(
                    config = InputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "",
                        isMandatory = true,
                        state = InputTextState.DEFAULT,
                        onValueChange = {},
                    )
                )

                // An 8dp spacer separates each sample from the next; the same gap is used between
                // all the variants below.
                Spacer(modifier = Modifier.height(8.dp))

                InputText(
                    config = InputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "",
                        isMandatory = true,
                        state = InputTextState.FOCUSED,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                InputText(
                    config = InputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "",
                        state = InputTextState.DISABLED,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                InputText(
                    config = InputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "",
                        state = InputTextState.FOCUSED,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                InputText(
                    config = InputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "",
                        helperText = "Helper text",
                        state = InputTextState.DISABLED,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                InputText(
                    config = InputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "Text",
                        state = InputTextState.DEFAULT,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                InputText(
                    config = InputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "Text",
                        helperText = "Helper text",
                        state = InputTextState.DEFAULT,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                InputText(
                    config = InputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "",
                        state = InputTextState.ERROR,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                InputText(
                    config = InputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "",
                        helperText = "Helper text",
                        state = InputTextState.ERROR,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                InputText(
                    config = InputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "",
                        state = InputTextState.DEFAULT,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                InputText(
                    config = InputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "",
                        state = InputTextState.DISABLED,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Prefix and suffix sample with empty text. The next entry shows the same setup
                // with text, so both the placeholder layout and the filled layout can be compared.
                InputText(
                    config = InputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "",
                        prefix = "NOK",
                        suffix = "Suffix",
                        state = InputTextState.DEFAULT,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                InputText(
                    config = InputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "Text",
                        prefix = "NOK",
                        suffix = "Suffix",
                        state = InputTextState.DEFAULT,
                        onValueChange = {},
                    )
                )
            }
        }
    }
}

/**
 * SearchInputText Composable (Genesys Mobile Input Text Search Style)
 */
@Composable
fun SearchInputText(config: SearchInputTextConfig, modifier: Modifier = Modifier) {
    // Same structure as InputText, except that the field is always single-line, it has no prefix
    // or suffix, and a clear action is wired into the decoration box.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InputTextLabel(
            label = config.label,
            isOptional = !config.isMandatory,
            asterisk = config.mandatoryMarker,
            optionalText = config.optionalMarker,
        )

        // The focus requester is shared with the decoration box, as in InputText.
        val focusRequester = remember { FocusRequester() }
        var hasFocus by remember { mutableStateOf(false) }
        // Focus-aware state recomputed on every composition. It drives whether the field is
        // enabled, the text and cursor colour, and the helper.
        val runtimeState = resolvedState(config.state, hasFocus)
        // The initial local value puts the caret after the configured search text.
        var textFieldValue by remember {
            mutableStateOf(
                TextFieldValue(
                    text = config.text,
                    selection = TextRange(config.text.length)
                )
            )
        }
        // Same sync rule as InputText. After a clear, a caller that keeps the old text would have
        // that text restored here on the next composition.
        if (config.text != textFieldValue.text) {
            textFieldValue = TextFieldValue(
                text = config.text,
                selection = TextRange(config.text.length)
            )
        }

        // singleLine is fixed to true here, whereas InputText reads config.isSingleLine. The clear
        // action sets an empty value with the caret at 0 and then reports textFieldValue.text.
        // That read already returns the new empty string, because the delegated state was assigned
        // on the line before it.
        BasicTextField(
            value = textFieldValue,
            onValueChange = {
                textFieldValue = it
                config.onValueChange.invoke(it.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .focusRequester(focusRequester = focusRequester)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused && !hasFocus) {
                        // On a gain of focus only, the caret goes to the end of config.text.
                        textFieldValue = textFieldValue.copy(
                            selection = TextRange(
                                start = config.text.length, end = config.text.length
                            )
                        )
                    }
                    // Set after the gain check so that the gain check can still see the previous
                    // focus value.
                    hasFocus = focusState.isFocused
                },
            enabled = runtimeState != InputTextState.DISABLED,
            readOnly = false,
            textStyle = YettelTheme.typography.bodycopy5.copy(
                color = getTextColor(runtimeState)
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = config.keyboardType,
            ),
            keyboardActions = config.keyboardActions,
            singleLine = true,
            cursorBrush = SolidColor(getTextColor(runtimeState)),
        ) { innerTextField ->
            DecorationBoxContainer(
                params = DecorationBoxContainerParams(
                    focusRequester = focusRequester,
                    text = config.text,
                    state = config.state,
                    isDatePickerInputText = false,
                    editing = EditingState(
                        isFocused = hasFocus,
                        textFieldValue = textFieldValue,
                    ),
                    isSearchInputText = true,
                    prefix = null,
                    suffix = null,
                    isLoading = config.isLoading,
                    placeholder = config.placeholder,
                    inner = innerTextField,
                    onClearInput = {
                        textFieldValue = TextFieldValue(text = "", selection = TextRange(0))
                        config.onValueChange.invoke(textFieldValue.text)
                    },
                )
            )
        }
        // The helper is styled with the focus-aware runtimeState.
        Helper(
            text = config.helperText,
            state = runtimeState
        )
    }
}

/**
 * Preview of search variants in light and dark themes, including a loading sample with isLoading =
 * true, a sample with text, and disabled and error states.
 */
@PreviewLightDark
@Composable
private fun SearchInputTextPreview() {
    PreviewWrapper {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Column {
                SearchInputText(
                    config = SearchInputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "",
                        helperText = "Helper text",
                        state = InputTextState.DEFAULT,
                        isLoading = false,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                SearchInputText(
                    config = SearchInputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "",
                        helperText = "Helper text",
                        state = InputTextState.FOCUSED,
                        isLoading = true,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                SearchInputText(
                    config = SearchInputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "Text",
                        helperText = "Helper text",
                        state = InputTextState.FOCUSED,
                        isLoading = false,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                SearchInputText(
                    config = SearchInputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "",
                        helperText = "Helper text",
                        state = InputTextState.DISABLED,
                        isLoading = false,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                SearchInputText(
                    config = SearchInputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "Text",
                        helperText = "Helper text",
                        state = InputTextState.DEFAULT,
                        isLoading = false,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                SearchInputText(
                    config = SearchInputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "",
                        helperText = "Helper text",
                        state = InputTextState.ERROR,
                        isLoading = false,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                SearchInputText(
                    config = SearchInputTextConfig(
                        label = "Label name",
                        placeholder = "Type here",
                        text = "",
                        helperText = "Helper text",
                        state = InputTextState.DISABLED,
                        isLoading = false,
                        onValueChange = {},
                    )
                )
            }
        }
    }
}

/**
 * DatePickerInputText Composable (Genesys Mobile Input Text DatePicker Style)
 */
@Composable
fun DatePickerInputText(config: DatePickerInputTextConfig, modifier: Modifier = Modifier) {
    // Width of the whole column in pixels. It is written by onSizeChanged and passed to the
    // dropdown as its width, and it stays 0 until the first layout pass has measured the column.
    var measuredWidth by remember { mutableIntStateOf(0) }
    Column(
        modifier = modifier.onSizeChanged { measuredWidth = it.width },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Label setup is the same as in the other two inputs.
        InputTextLabel(
            label = config.label,
            isOptional = !config.isMandatory,
            asterisk = config.mandatoryMarker,
            optionalText = config.optionalMarker,
        )

        // The focus requester is shared with the decoration box, which also receives the toggle
        // that opens and closes the calendar.
        val focusRequester = remember { FocusRequester() }
        var hasFocus by remember { mutableStateOf(false) }
        // Whether the calendar dropdown is shown. The decoration box toggles it, and a dismiss or
        // a date selection closes it.
        var isOpen by remember { mutableStateOf(false) }
        // Unlike the other two inputs, the state here is remembered. resolvedState runs once, at
        // the first composition. After that, the value is assigned only when validation runs on
        // focus loss or when a date is picked from the dropdown.
        var runtimeState by remember {
            mutableStateOf(
                resolvedState(
                    config.state,
                    hasFocus
                )
            )
        }
        // The initial text is the selected date formatted by parseFromDate. The function is called
        // twice: once for the text and once for the caret position at its end.
        var textFieldValue by remember {
            mutableStateOf(
                TextFieldValue(
                    text = parseFromDate(config.selectedDate),
                    selection = TextRange(parseFromDate(config.selectedDate).length)
                )
            )
        }
        // Keyed on selectedDate, so it runs at the first composition and again whenever the caller
        // passes a different date. The text is replaced only if it differs from what is shown, so
        // typed text stays untouched until the date key changes.
        LaunchedEffect(config.selectedDate) {
            val newText = parseFromDate(config.selectedDate)
            if (newText != textFieldValue.text) {
                textFieldValue = TextFieldValue(
                    text = newText,
                    selection = TextRange(newText.length)
                )
            }
        }

        // A box with TopStart alignment holds the field and the dropdown together, so both share
        // the same top-start origin.
        Box(contentAlignment = Alignment.TopStart) {
            // Typed text is kept only in the local value and is not reported on each keystroke.
            // The caller learns of a date only from validateState on focus loss or from
            // onDateSelect. The decoration box gets the formatted selected date rather than the
            // typed text, together with runtimeState, and the keyboard is numeric.
            BasicTextField(
                value = textFieldValue,
                onValueChange = {
                    if (it.text.length <= DATE_PICKER_INPUT_TEXT_MAX_LENGTH) {
                        // An edit within the length limit replaces the whole value, selection
                        // included. An edit beyond the limit is ignored, so the field keeps its
                        // previous text and caret.
                        textFieldValue = it
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .focusRequester(focusRequester = focusRequester)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused && !hasFocus) {
                            // On a gain of focus, the caret is placed at the length of the
                            // formatted selected date rather than at the length of the current
                            // typed text.
                            textFieldValue = textFieldValue.copy(
                                selection = TextRange(parseFromDate(config.selectedDate).length)
                            )
                        }
                        // The previous focus value is captured before it is overwritten, so a
                        // change from focused to unfocused can be detected.
                        val wasFocused = hasFocus
                        hasFocus = focusState.isFocused
                        // The typed text is validated only on blur, and the result replaces
                        // runtimeState. Text that parseToDate cannot read gives ERROR. A parsed
                        // date that passes the validator gives DEFAULT, after being sent to the
                        // caller.
                        if (wasFocused && !hasFocus) {
                            runtimeState = validateState(
                                text = textFieldValue.text,
                                config = config,
                            )
                        }
                    },
                enabled = runtimeState != InputTextState.DISABLED,
                readOnly = false,
                textStyle = YettelTheme.typography.bodycopy5.copy(
                    color = getTextColor(runtimeState)
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                ),
                keyboardActions = config.keyboardActions,
                singleLine = true,
                cursorBrush = SolidColor(getTextColor(runtimeState)),
            ) { innerTextField ->
                DecorationBoxContainer(
                    params = DecorationBoxContainerParams(
                        focusRequester = focusRequester,
                        text = parseFromDate(config.selectedDate),
                        state = runtimeState,
                        isDatePickerInputText = true,
                        isSearchInputText = false,
                        prefix = null,
                        suffix = null,
                        isLoading = false,
                        placeholder = null,
                        editing = EditingState(
                            isFocused = hasFocus,
                            textFieldValue = textFieldValue,
                        ),
                        onToggleDatePicker = {
                            isOpen = isOpen.not()
                        },
                        inner = innerTextField,
                    )
                )
            }

            // The dropdown gets the measured width and the open flag. Picking a date closes it,
            // sets the state to DEFAULT without running validateState, and reports the date. The
            // field's text then changes through the LaunchedEffect once the caller passes the new
            // selectedDate back in.
            DatePickerDropdown(
                params = DatePickerDropDownParams(
                    selectedDate = config.selectedDate,
                    isDatePickerDisplayed = isOpen,
                    datePickerWidth = measuredWidth,
                    isAdvancedDateNavigationEnabled = config.isAdvancedDateNavigationEnabled,
                    onDismissRequest = { isOpen = false },
                    onDateSelect = { date ->
                        isOpen = false
                        runtimeState = InputTextState.DEFAULT
                        config.onValueChange.invoke(date)
                    },
                    dateValidator = config.dateValidator,
                )
            )
        }
        // The helper reads the remembered runtimeState, so an ERROR set by blur validation shows
        // here until a valid blur or a date selection resets it.
        Helper(
            text = config.helperText,
            state = runtimeState
        )
    }
}

/**
 * Maps the date field's text to a state and, as a side effect, reports a valid date to the caller.
 * It is run from the focus handler on blur, with the config captured in that composition.
 */
private fun validateState(
    text: String,
    config: DatePickerInputTextConfig,
): InputTextState {
    // A null result from parseToDate means the text could not be read as a date.
    val date = parseToDate(text)
    return if (date == null) {
        InputTextState.ERROR
    } else if (config.dateValidator?.isValid(date) ?: true) {
        // Runs only on the valid branch and before returning, so the caller never receives a date
        // that failed parsing or was rejected by the validator.
        config.onValueChange.invoke(date)
        InputTextState.DEFAULT
    } else {
        InputTextState.ERROR
    }
}

/**
 * Preview of the date field in default and focused states, in light and dark themes. It is seeded
 * with today's date, so the shown text depends on the day the preview is rendered.
 */
@PreviewLightDark
@Composable
private fun DatePickerInputTextPreview() {
    PreviewWrapper {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Column {
                DatePickerInputText(
                    config = DatePickerInputTextConfig(
                        label = "Label name",
                        selectedDate = LocalDate.now(),
                        helperText = "Helper text",
                        state = InputTextState.DEFAULT,
                        onValueChange = {},
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                DatePickerInputText(
                    config = DatePickerInputTextConfig(
                        label = "Label name",
                        selectedDate = LocalDate.now(),
                        helperText = "Helper text",
                        state = InputTextState.FOCUSED,
                        onValueChange = {},
                    )
                )
            }
        }
    }
}
