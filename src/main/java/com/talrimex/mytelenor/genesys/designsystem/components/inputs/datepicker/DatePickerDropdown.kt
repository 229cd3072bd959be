/*
 * Shows the date picker inside a Compose dropdown menu, driven entirely by one
 * DatePickerDropDownParams value. That value supplies the open flag, the dismiss callback, the
 * pixel width, the advanced-navigation toggle, the validator, the current date and the selection
 * callback.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * A component that renders a dropdown with an interactive date picker inside.
 *
 * @param params refer to [DatePickerDropDownParams]
 * @param modifier The modifier to apply to this layout.
 */
@Composable
internal fun DatePickerDropdown(
    params: DatePickerDropDownParams,
    modifier: Modifier = Modifier
) {
    // expanded mirrors the caller's flag, so the menu only closes once the caller clears
    // isDatePickerDisplayed, typically inside onDismissRequest.
    DropdownMenu(
        expanded = params.isDatePickerDisplayed,
        onDismissRequest = params.onDismissRequest,
        modifier = modifier,
        shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.dp8),
        containerColor = YettelTheme.colors.surface.dropdownPrimary
    ) {
        // datePickerWidth is in pixels and is converted to dp with the current density; for
        // example, 720 px at density 3 gives 240 dp.
        Column(
            modifier = Modifier.width(LocalDensity.current.run { params.datePickerWidth.toDp() }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The item is disabled with an empty onClick, so the row itself does nothing on a
            // click, while DatePicker reports picked dates through onDateSelect.
            DropdownMenuItem(
                text = {
                    DatePicker(
                        showToggle = params.isAdvancedDateNavigationEnabled,
                        validator = params.dateValidator,
                        date = params.selectedDate,
                        onDateSelected = params.onDateSelect
                    )
                },
                onClick = {},
                enabled = false
            )
        }
    }
}
