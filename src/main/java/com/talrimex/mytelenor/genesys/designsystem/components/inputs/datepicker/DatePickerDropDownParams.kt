package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import java.time.LocalDate

/**
 * Data used as a parameter to the [DatePickerDropdown]
 */
internal data class DatePickerDropDownParams(
    val selectedDate: LocalDate?,
    val isDatePickerDisplayed: Boolean,
    val datePickerWidth: Int,
    val isAdvancedDateNavigationEnabled: Boolean,
    val onDismissRequest: () -> Unit,
    val onDateSelect: (LocalDate) -> Unit,
    val dateValidator: DateValidator?

)
