package com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext

import androidx.compose.foundation.text.KeyboardActions
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker.DateValidator
import java.time.LocalDate

/**
 * Configuration for the Date Picker Input Text.
 */
public data class DatePickerInputTextConfig(
    /**
     * The label of the input text.
     */
    val label: String,

    /**
     * The initially selected date.
     */
    val selectedDate: LocalDate,

    /**
     * A flag indicating if `mandatoryMarker` should be shown or `optionalMarker` should be shown.
     * By default a marker will be shown.
     * In case `isMandatory` is not true, then `optionalMarker` will be shown.
     */
    val isMandatory: Boolean = true,

    /**
     * Text to display beside label while the field is mandatory.
     *
     * By default a `*` is shown if `isMandatory` is true.
     */
    val mandatoryMarker: String? = "*",

    /**
     * Text to display beside label while the field is marked as optional.
     *
     * By default `(optional)` is shown in case `isMandatory` is false.
     */
    val optionalMarker: String? = "(optional)",

    /**
     * The state of the input text.
     */
    val state: InputTextState = InputTextState.DEFAULT,

    /**
     * Enable or disable advanced date selection.
     */
    val isAdvancedDateNavigationEnabled: Boolean = true,

    /**
     * Provide a date validator to specify which dates can be selected
     */
    val dateValidator: DateValidator? = null,

    /**
     * Provide a helper text below the component which might reveal additional
     * information to fill the content.
     */
    val helperText: String? = null,

    /**
     * Allows you to customize the keyboard according to the options:
     * [KeyboardActions].
     */
    val keyboardActions: KeyboardActions = KeyboardActions.Default,

    /**
     * Listen to data input from the TextField and
     * handle the logic of it such as state management.
     *
     * @param date date selected by DatePicker
     */
    val onValueChange: (date: LocalDate) -> Unit = {},
)
