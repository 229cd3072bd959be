/*
 * Reducers for plain input fields. Each copies the state with the named field's value replaced and
 * its error text cleared, provided the field has the type the action targets. Fields are matched
 * by name, so every field sharing that name and type is updated. With no match, the copy holds the
 * same fields.
 */
package com.talrimex.mytelenor.genesys.checkout.domain.reducers

import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState
import com.talrimex.mytelenor.genesys.checkout.domain.SelectOption

internal fun CheckoutState.selectDropdownOption(fieldName: String, option: SelectOption): CheckoutState {
    val newFields = this.fields.map { field ->
        if (field.name == fieldName && field is FieldState.DropdownInput) {
            // The option key becomes the field value, and the whole option is kept alongside it.
            field.copy(
                value = option.key,
                errorText = null,
                selectedOption = option,
            )
        } else {
            field
        }
    }

    return this.copy(fields = newFields)
}

internal fun CheckoutState.selectRadioOption(fieldName: String, option: SelectOption): CheckoutState {
    val newFields = this.fields.map { field ->
        if (field.name == fieldName && field is FieldState.RadioInput) {
            field.copy(value = option.key, errorText = null)
        } else {
            field
        }
    }

    return this.copy(fields = newFields)
}

internal fun CheckoutState.toggleCheckbox(fieldName: String, isChecked: Boolean): CheckoutState {
    val newFields = this.fields.map { field ->
        if (field.name == fieldName && field is FieldState.CheckboxInput) {
            // The checkbox state is stored as a string, so true becomes "true".
            field.copy(value = isChecked.toString(), errorText = null)
        } else {
            field
        }
    }

    return this.copy(fields = newFields)
}

internal fun CheckoutState.updateFieldValue(fieldName: String, newValue: String): CheckoutState {
    val updatedFields = this.fields.map { field ->
        if (field.name != fieldName) return@map field

        // Only text, code-verification and date inputs take typed values here. Any other field
        // type with this name is returned unchanged.
        when (field) {
            is FieldState.TextInput -> field.copy(value = newValue, errorText = null)
            is FieldState.CodeVerificationComponent -> field.copy(value = newValue, errorText = null)
            is FieldState.DateInput -> field.copy(value = newValue, errorText = null)
            else -> field
        }
    }

    return this.copy(fields = updatedFields)
}
