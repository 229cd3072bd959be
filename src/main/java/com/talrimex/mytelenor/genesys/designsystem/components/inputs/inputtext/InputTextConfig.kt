package com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.KeyboardType

/**
 * Configuration for the Input Text.
 */
public data class InputTextConfig(
    /**
     * The label of the input text.
     */
    val label: String,

    /**
     * Initial input text of the component.
     */
    val text: String,

    /**
     * It defines whether the input should be treated as single line.
     */
    val isSingleLine: Boolean = true,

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
     * Input state variants of the component which changes depending on the state of the component.
     */
    val state: InputTextState = InputTextState.DEFAULT,

    /**
     * Placeholder of the input text.
     */
    val placeholder: String? = null,

    /**
     * Provide a helper text below the component which might reveal additional
     * information to fill the content.
     */
    val helperText: String? = null,

    /**
     * Show text before the input text.
     */
    val prefix: String? = null,

    /**
     * Show text after the component.
     */
    val suffix: String? = null,

    /**
     * Indicates the input is currently being processed.
     */
    val isLoading: Boolean = false,

    /**
     * The keyboard type of the input.
     * Use it to set a specific [KeyboardType].
     */
    val keyboardType: KeyboardType = KeyboardType.Unspecified,

    /**
     * Allows you to customize the keyboard according to the options:
     * [KeyboardActions] and [KeyboardOptions.imeAction].
     */
    val keyboardActions: KeyboardActions = KeyboardActions.Default,

    /**
     * Listen to data input from the TextField and
     * handle the logic of it such as state management.
     *
     * @param text the input text
     */
    val onValueChange: (text: String) -> Unit = {},
)
