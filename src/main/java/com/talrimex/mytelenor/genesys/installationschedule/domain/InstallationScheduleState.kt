/*
 * Immutable snapshot of the installation form: date and time-slot choices, each selector's
 * LoadingState, and an optional message and contact details.
 */
package com.talrimex.mytelenor.genesys.installationschedule.domain

import com.talrimex.mytelenor.genesys.checkout.domain.TimeSlot
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker.DateValidator
import java.time.LocalDate

data class InstallationScheduleState(
    val dateValidator: DateValidator?,
    val timeSlots: List<TimeSlot>,
    val dateSelectorState: LoadingState,
    val timeSlotSelectorState: LoadingState,
    val selectedDate: LocalDate?,
    val selectedTimeSlot: String?,
    val messageSelected: Boolean,
    val message: String?,
    val contactName: String,
    val contactPhoneNumber: String,
) {
    /**
     * Set once at construction, so copy() recomputes it; Error here is this package's
     * LoadingState, not kotlin.Error. Date Success with time slots Error gives true.
     */
    val hasLoadingError = dateSelectorState is Error || timeSlotSelectorState is Error
}
