package com.talrimex.mytelenor.genesys.checkout.domain.reducers

import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState
import java.time.LocalDate

/**
 * Handles date selection by updating the selected date and filtering available time slots.
 *
 * This function:
 * - Updates the selected date in the DatePickerComponent and DateInput
 * - Filters time slots based on the selected date
 * - Resets the selected time slot to ensure consistency
 * - Validates the date against the field's validator if one exists
 *
 * @param dateFieldName Name of the date field being updated
 * @param selectedDate Date string in "yyyy-MM-dd" format
 * @return Updated CheckoutState with new date and filtered time slots
 */
internal fun CheckoutState.handleDateSelection(dateFieldName: String, selectedDate: String): CheckoutState {
    // A rejected date returns the state untouched, so the earlier date, slots and slot choice
    // remain.
    if (!isSelectedDateValid(dateFieldName, selectedDate)) {
        return this
    }

    // Every TimeSlotSelector is refiltered, not only one tied to dateFieldName.
    val newFields = this.fields.map { field ->
        val fieldWithDate = field.withUpdatedSelectedDate(dateFieldName, selectedDate)
        fieldWithDate.withUpdatedTimeSlotsForSelectedDate(selectedDate)
    }

    return this.copy(fields = newFields)
}

/**
 * Only a DatePickerComponent with a validator can reject. A missing field, another field type or
 * an absent validator counts as valid. LocalDate.parse expects ISO yyyy-MM-dd and throws
 * DateTimeParseException otherwise, but it runs only when a validator exists.
 */
internal fun CheckoutState.isSelectedDateValid(dateFieldName: String, selectedDate: String): Boolean {
    val datepicker = this.fields
        .firstOrNull { it.name == dateFieldName }
        ?.let { it as? FieldState.DatePickerComponent }
    val dateValidator = datepicker?.dateValidator ?: return true

    val parsedDate = LocalDate.parse(selectedDate)
    return dateValidator.isValid(parsedDate)
}

/**
 * Only slots whose id equals timeSlotId are marked selected. An unknown id marks none, while
 * selectedTimeSlot still stores it.
 */
internal fun CheckoutState.selectTimeSlot(fieldName: String, timeSlotId: String): CheckoutState {
    val newFields = this.fields.map { field ->
        if (field.name == fieldName && field is FieldState.TimeSlotSelector) {
            field.copy(
                value = timeSlotId,
                errorText = null,
                timeSlots = field.timeSlots.map { slot ->
                    slot.copy(
                        isSelected = slot.id == timeSlotId,
                    )
                },
            )
        } else {
            field
        }
    }

    return this.copy(fields = newFields)
}

internal fun FieldState.withUpdatedSelectedDate(dateFieldName: String, selectedDate: String): FieldState {
    if (this.name != dateFieldName) return this
    return when (this) {
        is FieldState.DateInput -> this.copy(
            value = selectedDate,
        )

        is FieldState.DatePickerComponent -> this.copy(
            value = selectedDate,
        )

        else -> this
    }
}

/**
 * Filtering starts from allTimeSlots, not timeSlots, so an earlier date choice never narrows a
 * later one. A date with no slots gives an empty list.
 */
internal fun FieldState.withUpdatedTimeSlotsForSelectedDate(selectedDate: String): FieldState {
    if (this !is FieldState.TimeSlotSelector) return this

    val updatedTimeSlots = this.allTimeSlots.filter { it.date == selectedDate }

    // The old slot may not exist on the new date, so the selection is cleared.
    return this.copy(
        value = "",
        timeSlots = updatedTimeSlots,
        selectedDate = selectedDate,
    )
}
