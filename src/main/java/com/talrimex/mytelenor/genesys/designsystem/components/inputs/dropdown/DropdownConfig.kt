package com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown

import androidx.compose.runtime.Composable

/**
 * Configuration data class for [Dropdown].
 *
 * Groups the options data and label configuration.
 *
 * @param label The descriptive label shown above the control.
 * @param options Ordered list of selectable items.
 * @param selectedOption Currently selected item, or `null` for no selection.
 * @param isMandatory Whether the field is required. Drives the label marker.
 * @param mandatoryMarker Text appended to the label when [isMandatory] is `true`.
 * @param optionalMarker Text appended to the label when [isMandatory] is `false`.
 * @param state Logical state of the field.
 * @param placeholder Hint shown in the trigger when [selectedOption] is `null`.
 * @param helperText Optional description shown below the trigger.
 * @param optionToString Maps each option to its display string. Defaults to `toString()`.
 * @param onOptionSelected Callback invoked when the user picks an option.
 *
 */

data class DropdownConfig<T>(
  val label: String,
  val options: List<T>,
  val selectedOption: T? = null,
  val isMandatory: Boolean = true,
  val mandatoryMarker: String? = "*",
  val optionalMarker: String? = "(optional)",
  val state: DropdownState = DropdownState.DEFAULT,
  val placeholder: String = "",
  val helperText: String? = null,
  val optionToString: @Composable (T) -> String = { it.toString() },
  val onOptionSelected: (T) -> Unit = {},
)
