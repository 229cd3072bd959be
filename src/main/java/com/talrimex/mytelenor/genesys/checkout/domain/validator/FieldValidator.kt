package com.talrimex.mytelenor.genesys.checkout.domain.validator

import com.talrimex.mytelenor.genesys.checkout.domain.FieldState
import com.talrimex.mytelenor.genesys.domain.model.checkout.InputRequirement

/**
 * Standalone validator for individual field states.
 *
 * This is a shared utility - any feature can use it to validate fields.
 *
 * Usage:
 *   val error = FieldValidator.validate(myFieldState, allFields)
 *   val error = FieldValidator.validate(fieldState) // without cross-field validation
 */
object FieldValidator {

    /**
     * Validates a single field.
     *
     * @param field The field state to validate
     * @param allFields Optional: all fields for cross-field (dependent) validation
     * @return Error message if invalid, null if valid
     *
     * Validation order:
     * 1. Required check - field has non-blank value
     * 2. Dependent validation - conditional rules based on another field's state
     * 3. Standard validation - length and regex from validator rules
     */
    fun validate(field: FieldState, allFields: List<FieldState> = emptyList()): String? {
        // 1. Required Check
        val requiredError = validateRequired(field)
        // A required-check failure returns at once, so a blank required field never reaches the
        // dependent or length rules.
        if (requiredError != null) return requiredError

        // 2. Dependent Validation - conditional based on another field
        val dependentError = validateDependent(field, allFields)
        // A dependent failure hides the standard rules. When it passes, the field's own validator
        // still runs, so both sets apply.
        if (dependentError != null) return dependentError

        // 3. Standard Validation - length, regex
        return validateStandard(field)
    }

    private fun validateRequired(field: FieldState): String? {
        // Any requirement other than REQUIRED skips this check.
        if (field.inputRequirement != InputRequirement.REQUIRED) return null
        return if (field.isEmptyForRequired()) {
            "Required.Field"
        } else {
            null
        }
    }

    /**
     * Generic dependent validation - works for ANY field with a dependentValidator.
     * Reads the dependent field's current value and uses the mapped validator.
     */
    private fun validateDependent(field: FieldState, allFields: List<FieldState>): String? {
        val dependent = field.dependentValidator ?: return null

        // Find the dependent field's current value
        val dependentValue = allFields.find { it.name == dependent.dependentField }?.value
        // No rule applies when the other field is missing from allFields (as with the default
        // empty list) or when its value has no entry in the map.
        if (dependentValue == null) return null

        // Get the validator for this value
        val conditionalValidator = dependent.conditionalValidators[dependentValue] ?: return null

        // Apply the conditional validator
        return validateWithValidator(field.value, conditionalValidator)
    }

    private fun validateStandard(field: FieldState): String? {
        // Fields without a validator have no standard rules
        val customValidator = field.validator ?: return null

        // Use custom validator's rules only
        return validateWithValidator(field.value, customValidator)
    }

    /**
     * Whether a required field counts as not filled in.
     * Checkbox, consent, read-only and date picker fields never count as empty.
     */
    fun FieldState.isEmptyForRequired(): Boolean = when (this) {
        is FieldState.TextInput -> value.isBlank()
        is FieldState.CodeVerificationComponent -> value.isBlank()
        is FieldState.DropdownInput -> value.isBlank() || selectedOption == null
        is FieldState.RadioInput -> value.isBlank()
        is FieldState.DateInput -> value.isBlank()
        is FieldState.TimeSlotSelector -> value.isBlank()
        is FieldState.EditableContactInfo -> value.isBlank()
        is FieldState.CheckboxInput -> false
        is FieldState.ConsentComponent -> false
        is FieldState.ConsentCardComponent -> false
        is FieldState.ReadOnlyText -> false
        is FieldState.DatePickerComponent -> false
    }

    /**
     * Validates a value against a Validator's rules (minLength, maxLength, regex).
     * @return Error message if invalid, null if valid
     */
    fun validateWithValidator(value: String, validator: Validator): String? {
        // All three checks yield the same errorMessage. For example, minLength 3 with "ab" fails
        // because 2 < 3.
        val minLengthError = validator.minLength
            ?.takeIf { value.length < it }
            ?.let { validator.errorMessage }

        val maxLengthError = validator.maxLength
            ?.takeIf { value.length > it }
            ?.let { validator.errorMessage }

        // matches needs the whole value to fit the pattern, not just a substring.
        val regexError = validator.regex
            ?.let { Regex(it) }
            ?.takeIf { !it.matches(value) }
            ?.let { validator.errorMessage }

        // Return the first non-null error
        return minLengthError ?: maxLengthError ?: regexError
    }
}
