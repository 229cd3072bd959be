/*
 * Adds installation scheduling to an already built CheckoutState. The start date picker's value
 * decides which slots the time slot selector shows, and the picker becomes READ_ONLY with the
 * given date validator. All other fields are returned unchanged.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

import com.talrimex.mytelenor.genesys.domain.model.checkout.InputRequirement
import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState
import com.talrimex.mytelenor.genesys.checkout.domain.TimeSlot
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker.DateValidator

import java.time.LocalDate

/**
 * Removes repeated dates in first-seen order, so three slots on two days give two dates. A date
 * string that is not ISO formatted throws from LocalDate.parse.
 */
internal fun List<TimeSlot>.availableLocalDates(): List<LocalDate> = map { LocalDate.parse(it.date) }.distinct()

fun CheckoutState.withInstallationScheduling(
    allTimeSlots: List<TimeSlot>,
    dateValidator: DateValidator,
): CheckoutState {
    val initialDate = initialInstallationDate()
    return copy(
        fields = fields.map { field ->
            when {
                field is FieldState.TimeSlotSelector -> field.withScheduling(allTimeSlots, initialDate)
                field is FieldState.DatePickerComponent &&
                    field.name == "Installation.InstallationStartDateTime" ->
                    field.copy(inputRequirement = InputRequirement.READ_ONLY, dateValidator = dateValidator)
                else -> field
            }
        },
    )
}

private fun CheckoutState.initialInstallationDate(): String? {
    // This takes the installation start date picker, matched by name. A blank value counts as no
    // date.
    val startDateField = fields.find {
        it is FieldState.DatePickerComponent && it.name == "Installation.InstallationStartDateTime"
    }
    return when (startDateField) {
        is FieldState.DatePickerComponent -> startDateField.value.ifBlank { null }
        else -> null
    }
}

/**
 * Slots match the start date by exact string equality, so both need the same text format. With no
 * start date the visible list is empty, while allTimeSlots keeps every slot.
 */
private fun FieldState.TimeSlotSelector.withScheduling(
    allTimeSlots: List<TimeSlot>,
    initialDate: String?,
): FieldState.TimeSlotSelector = copy(
    timeSlots = initialDate?.let { date -> allTimeSlots.filter { it.date == date } }.orEmpty(),
    allTimeSlots = allTimeSlots,
    selectedDate = initialDate,
)
