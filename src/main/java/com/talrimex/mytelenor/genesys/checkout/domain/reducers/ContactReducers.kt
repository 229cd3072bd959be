/*
 * Replaces the value of each editable contact field with the given name. Other fields, including
 * same-named fields of other types, stay untouched.
 */
package com.talrimex.mytelenor.genesys.checkout.domain.reducers

import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState

internal fun CheckoutState.updateContact(fieldName: String, newValue: String): CheckoutState {
    val newFields = this.fields.map { field ->
        if (field.name == fieldName && field is FieldState.EditableContactInfo) {
            field.copy(value = newValue)
        } else {
            field
        }
    }

    return this.copy(fields = newFields)
}
