/*
 * Keeps the installation booking screen's state in one StateFlow, and every handler changes it by
 * copying the current value. Creating the view model loads the available date ranges and turns
 * them into a DateValidator. Picking a date clears any chosen slot and fetches that day's time
 * slots, and picking a slot marks it in the list. Both loads record the time of their repository
 * call, which onRetry checks before it reloads the date ranges.
 */
package com.talrimex.mytelenor.genesys.installationschedule.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker.DateValidator
import com.talrimex.mytelenor.genesys.installationschedule.data.InstallationScheduleRepository
import com.talrimex.mytelenor.genesys.installationschedule.domain.Error
import com.talrimex.mytelenor.genesys.installationschedule.domain.Idle
import com.talrimex.mytelenor.genesys.installationschedule.domain.InstallationScheduleState
import com.talrimex.mytelenor.genesys.installationschedule.domain.Loading
import com.talrimex.mytelenor.genesys.installationschedule.domain.Success
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InstallationScheduleViewModel @Inject constructor(
    private val repository: InstallationScheduleRepository,
) : ViewModel() {

    companion object {
        private const val MIN_RETRY_DELAY_MILLISECONDS = 4000L
    }

    /**
     * The date selector starts as Loading because init fetches the ranges at once, and the slot
     * selector stays Idle until a date is picked.
     */
    private val _installationScheduleState = MutableStateFlow(
        InstallationScheduleState(
            dateValidator = null,
            timeSlots = emptyList(),
            dateSelectorState = Loading,
            timeSlotSelectorState = Idle,
            selectedDate = null,
            selectedTimeSlot = null,
            messageSelected = false,
            message = null,
            contactName = "Example Customer",
            contactPhoneNumber = "+00 00 000 0000",
        )
    )

    val state = _installationScheduleState.asStateFlow()
    /**
     * Both loaders write this just before calling the repository, so a time-slot request also
     * pushes back the next allowed retry.
     */
    private var lastRepositoryCallTime = 0L

    init {
        loadAvailableDateRanges()
    }

    private fun loadAvailableDateRanges() {

        viewModelScope.launch {
            try {
                // Clears the slots and any chosen date or slot before fetching, so a reload never
                // shows selections from the previous ranges.
                _installationScheduleState.update {
                    it.copy(
                        timeSlots = emptyList(),
                        dateSelectorState = Loading,
                        timeSlotSelectorState = Idle,
                        selectedDate = null,
                        selectedTimeSlot = null,
                    )
                }
                lastRepositoryCallTime = System.currentTimeMillis()
                val ranges = repository.getAvailableDateRanges()
                _installationScheduleState.update {
                    it.copy(
                        dateValidator = DateValidator(ranges.map { range -> range.rangeStart to range.rangeEnd }),
                        dateSelectorState = Success,
                    )
                }
            } catch (e: Throwable) {
                // Any failure becomes the date selector's error state, and the previous validator
                // is kept.
                _installationScheduleState.update {
                    it.copy(dateSelectorState = Error(e))
                }
            }
        }
    }

    fun onDateSelected(date: LocalDate) {
        // This update runs before the request is launched, so the new date and the Loading state
        // show at once.
        _installationScheduleState.update {
            it.copy(
                timeSlots = emptyList(),
                timeSlotSelectorState = Loading,
                selectedDate = date,
                selectedTimeSlot = null,
            )
        }

        viewModelScope.launch {
            try {
                lastRepositoryCallTime = System.currentTimeMillis()
                val timeSlots = repository.getTimeSlots(date)
                _installationScheduleState.update {
                    // Drops the reply if another date was picked while it was in flight. For
                    // example, if the user picks the 5th and then the 6th, a late reply for the
                    // 5th leaves the state for the 6th unchanged.
                    if (it.selectedDate != date) it else it.copy(
                        timeSlotSelectorState = Success,
                        timeSlots = timeSlots,
                    )
                }
            } catch (e: Throwable) {
                _installationScheduleState.update {
                    if (it.selectedDate != date) it else it.copy(
                        timeSlotSelectorState = Error(e),
                    )
                }
            }
        }
    }

    fun onTimeSlotSelected(timeSlotId: String) {
        _installationScheduleState.update {
            // Only a slot whose id matches is marked as selected. An id that matches no slot still
            // gets stored in selectedTimeSlot.
            it.copy(
                timeSlots = it.timeSlots.map { timeSlot ->
                    timeSlot.copy(isSelected = timeSlot.id == timeSlotId)
                },
                selectedTimeSlot = timeSlotId,
            )
        }
    }
    fun onMessageChange(message: String) {
        _installationScheduleState.update {
            it.copy(
                message = message,
            )
        }
    }

    fun onMessageSelected(isSelected: Boolean) {
        _installationScheduleState.update {
            it.copy(
                messageSelected = isSelected,
            )
        }
    }

    fun onNextClick() {
    }

    fun onRetry() {
        // If the last call was at 10,000 ms, a retry at 13,000 is ignored because 3,000 is less
        // than 4,000, while a retry at 14,000 reloads.
        if (System.currentTimeMillis() - lastRepositoryCallTime >= MIN_RETRY_DELAY_MILLISECONDS) {
            loadAvailableDateRanges()
        }
    }
}
