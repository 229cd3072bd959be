/*
 * Turns the UI's list of FieldState values into CheckoutRequest payloads for three kinds of step:
 * a generic step, an address step and an installation step. All three mappings drop optional
 * fields left blank. The address mapping also drops TECHNICAL fields and expands each consent card
 * into one entry per consent key. For the installation step, a caller first pulls an
 * InstallationSelection from the fields with extractInstallationSelection and passes it to
 * toInstallationCheckoutRequest. That call rewrites the start datetime and appends an end datetime
 * from the chosen time slot.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

import com.talrimex.mytelenor.genesys.checkout.domain.FieldState
import com.talrimex.mytelenor.genesys.checkout.domain.TimeSlot
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.FieldValue
import com.talrimex.mytelenor.genesys.domain.model.checkout.InputRequirement

object CheckoutRequestMapper {

    fun toCheckoutRequest(fields: List<FieldState>): CheckoutRequest {
        // Field order is kept, and an optional field with a blank value is left out entirely
        // rather than sent empty.
        val fieldValues = fields
            .filter { !it.isOptionalEmpty() }
            .map { FieldValue(name = it.name, value = it.value, fieldType = it.toFieldType()) }
        return CheckoutRequest(fields = fieldValues)
    }

    fun toAddressCheckoutRequest(fields: List<FieldState>): CheckoutRequest {
        val fieldValues = addressFieldValues(fields)
        return CheckoutRequest(fields = fieldValues)
    }

    fun toInstallationCheckoutRequest(
        fields: List<FieldState>,
        selection: InstallationSelection?,
    ): CheckoutRequest {
        val fieldValues = installationFieldValues(fields, selection)
        return CheckoutRequest(fields = fieldValues)
    }

    /**
     * A selection is returned only when the date picker holds a non-blank value and the selector's
     * value equals the id of one of its own listed slots. If either field is absent, is a
     * different component type, or the id matches no slot, the result is null.
     */
    fun extractInstallationSelection(fields: List<FieldState>): InstallationSelection? {
        val dateValue = (fields
            .firstOrNull { it.name == "Installation.InstallationStartDateTime" } as? FieldState.DatePickerComponent)
            ?.value
            ?.takeIf { it.isNotBlank() }
        val timeSlotSelector = fields
            .firstOrNull { it.name == "Installation.InstallationTimeSlotId" } as? FieldState.TimeSlotSelector
        val timeSlot = timeSlotSelector
            ?.timeSlots
            ?.find { it.id == timeSlotSelector.value }
        return if (dateValue != null && timeSlot != null) InstallationSelection(dateValue, timeSlot) else null
    }

    data class InstallationSelection(val date: String, val timeSlot: TimeSlot)

    // ── Address & Installation field mapping ────────────────────────────────

    /** Maps address-step fields to API field values. Expands ConsentCard committed values
     *  as individual consent field entries. */
    private fun addressFieldValues(fields: List<FieldState>): List<FieldValue> =
        fields.flatMap { field ->
            if (field is FieldState.ConsentCardComponent) {
                // Each consent key becomes its own entry with no fieldType, while the card's own
                // name and value are not sent.
                field.consentValues.map { (key, value) ->
                    FieldValue(name = key, value = value.toString())
                }
            } else if (field.inputRequirement == InputRequirement.TECHNICAL || field.isOptionalEmpty()) {
                emptyList()
            } else {
                listOf(FieldValue(name = field.name, value = field.value, fieldType = field.toFieldType()))
            }
        }

    /** Maps installation-step fields to API field values. Fills InstallationStartDateTime from
     *  the selected TimeSlot's start time and adds InstallationEndDateTime from its end time. */
    private fun installationFieldValues(
        fields: List<FieldState>,
        selection: InstallationSelection?,
    ): List<FieldValue> {
        val values = fields.mapNotNull { field ->
            if (field.name == "Installation.InstallationStartDateTime") {
                // The start field is kept even when optional and blank so it can be filled from
                // the selection; without a selection it goes out with its current value.
                FieldValue(
                    name = field.name,
                    value = if (selection != null) buildIsoDateTime(selection.date, selection.timeSlot.startTime) else field.value,
                    fieldType = field.toFieldType(),
                )
            } else if (field.isOptionalEmpty()) {
                null
            } else {
                FieldValue(name = field.name, value = field.value, fieldType = field.toFieldType())
            }
        }.toMutableList()

        // Add InstallationEndDateTime from the selected TimeSlot's end time
        if (selection != null) {
            // The end entry is appended after all mapped fields and carries no fieldType. With an
            // end time of "17:00" its value ends in "T17:00:00.000Z", and the time format is not
            // checked.
            values.add(FieldValue(
                name = "Installation.InstallationEndDateTime",
                value = buildIsoDateTime(selection.date, selection.timeSlot.endTime),
            ))
        }

        return values
    }

    /** Joins a date and a time (HH:MM) into an ISO 8601 datetime string with seconds,
     *  milliseconds and a Z suffix. */
    private fun buildIsoDateTime(date: String, timeHhMm: String): String =
        "${date}T${timeHhMm}:00.000Z"
}
