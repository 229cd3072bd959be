/*
 * Keeps the editable state of a quantity input, where the text field's content is the working
 * value, read as an integer or as initialValue when it does not parse. Typed text goes through
 * updateTextFieldValue, and the buttons step by one within config.range. An edit is committed by
 * finishEditing or by losing focus, which clamps it to the range and reports it through
 * onValueChange. Values from outside replace the text only while no edit is in progress.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.quantity

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.math.abs

@Stable
internal class QuantityControlStateHolder(
    private val initialValue: Int,
    private val config: QuantityControlConfig,
    private val onValueChange: (Int) -> Unit,
) {
    private val editingState = mutableStateOf(false)
    private val focusedState = mutableStateOf(false)
    private val textFieldValueState = mutableStateOf(
        TextFieldValue(
            text = initialValue.toString(),
            selection = TextRange(initialValue.toString().length),
        ),
    )

    val focusRequester = FocusRequester()

    val isEditing: Boolean
        get() = editingState.value

    val isFocused: Boolean
        get() = focusedState.value

    fun handleFocusChanged(hasFocus: Boolean) {
        focusedState.value = hasFocus
        // Losing focus in the middle of an edit commits the typed text rather than leaving it
        // uncommitted.
        if (!hasFocus && isEditing) {
            finishEditing()
        }
    }

    fun startEditing() {
        focusRequester.requestFocus()
        editingState.value = true
        textFieldValueState.value = TextFieldValue(
            text = getCurrentInputValue().toString(),
            selection = TextRange(getCurrentInputValue().toString().length),
        )
    }

    fun finishEditing() {
        validateAndUpdateValue(textFieldValueState.value.text)
        editingState.value = false
    }

    fun increment() {
        focusRequester.requestFocus()
        // canIncrement reads the current text, so stepping from text that does not parse starts
        // from initialValue.
        if (canIncrement) {
            updateValue(getCurrentInputValue() + 1)
        }
    }

    fun decrement() {
        focusRequester.requestFocus()
        if (canDecrement) {
            updateValue(getCurrentInputValue() - 1)
        }
    }

    val canIncrement: Boolean
        get() = getCurrentInputValue() < config.range.last

    val canDecrement: Boolean
        get() = getCurrentInputValue() > config.range.first

    val displayValue: String
        get() = getCurrentInputValue().toString()

    val textFieldValue: TextFieldValue
        get() = textFieldValueState.value

    // Digits of the largest absolute bound, plus one for a minus sign when negatives are allowed.
    val maxCharLength: Int
        get() {
            // For range -99..50 the larger absolute bound is 99, which gives 2 digits plus 1 for
            // the sign, so 3.
            val maxAbsValue = maxOf(abs(config.range.first), abs(config.range.last))
            return maxAbsValue.toString().length + (if (config.range.first < 0) 1 else 0)
        }

    private fun getCurrentInputValue(): Int {
        // Text that does not parse, such as an empty string or a lone minus sign, falls back to
        // initialValue and not to the last committed value.
        return textFieldValue.text.toIntOrNull() ?: initialValue
    }

    fun updateTextFieldValue(newValue: TextFieldValue, maxLength: Int) {
        val allowNegative = config.range.first < 0
        // Keeps digits, plus a minus sign at index 0 only when the range allows negatives, then
        // cuts to maxLength, so "1a-2" becomes "12"; the cursor is then moved to the end.
        val text = newValue.text.filterIndexed { index, char ->
            char.isDigit() || (allowNegative && index == 0 && char == '-')
        }.take(maxLength)
        textFieldValueState.value = TextFieldValue(
            text = text,
            selection = TextRange(text.length),
        )
    }

    fun updateFromExternalValue(value: Int) {
        // While editing, the user's typed text wins and values from outside are ignored.
        if (!isEditing) {
            textFieldValueState.value = TextFieldValue(
                text = value.toString(),
                selection = TextRange(value.toString().length),
            )
        }
    }

    private fun validateAndUpdateValue(input: String) {
        // Text that parses is clamped, so with range 1..10 "25" commits as 10, and empty text
        // recommits the current value; other text, such as "-", returns without calling
        // onValueChange.
        val newValue = when {
            input.toIntOrNull() != null -> input.toInt().coerceIn(config.range)
            input.isEmpty() -> getCurrentInputValue()
            else -> return
        }
        updateValue(newValue)
    }

    private fun updateValue(newValue: Int) {
        onValueChange(newValue)
        // The text is rebuilt from the integer, so a typed "007" is shown as "7" after the commit.
        textFieldValueState.value = TextFieldValue(
            text = newValue.toString(),
            selection = TextRange(newValue.toString().length),
        )
    }
}
