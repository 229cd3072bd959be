/*
 * Shows three date picker fields in a padded column: one in the default state, one in ERROR and
 * one in WARNING. Each field has its own remembered date, which starts at today. Its onValueChange
 * writes the picked date back into that state, which triggers recomposition and passes the new
 * value in again as selectedDate.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.DatePickerInputText
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.DatePickerInputTextConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextState
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import java.time.LocalDate

@Composable
fun DatePickerInputTextSamples(
    modifier: Modifier = Modifier,
) {
    // The dp16 padding comes after the caller's modifier, so it sits inside any size or background
    // the caller set. The dp24 spacing is only the gap between neighbouring fields, not space
    // around them.
    Column(
        modifier = modifier
            .padding(all = YettelTheme.dimensions.spacing.dp16),
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp24),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each remember is tied to its place in the composition, so the three dates stay separate
        // and survive recomposition. LocalDate.now() runs only when the state is first created,
        // not on every recomposition.
        val firstDate = remember { mutableStateOf(LocalDate.now()) }
        val secondDate = remember { mutableStateOf(LocalDate.now()) }
        val thirdDate = remember { mutableStateOf(LocalDate.now()) }

        // The field is given config date, so onValueChange must write back to the state for a
        // picked date to show.
        DatePickerInputText(
            DatePickerInputTextConfig(
                label = "Label",
                selectedDate = firstDate.value,
                helperText = "Optional helper text",
                onValueChange = { firstDate.value = it },
            ),
        )

        // Wired like the first field, with its own state. The config differs from the first only
        // in state = ERROR.
        DatePickerInputText(
            DatePickerInputTextConfig(
                label = "Label",
                selectedDate = secondDate.value,
                state = InputTextState.ERROR,
                helperText = "Optional helper text",
                onValueChange = { secondDate.value = it },
            ),
        )

        // Same as the first field except state = WARNING. It writes only to thirdDate, so picking
        // here leaves the other two fields unchanged.
        DatePickerInputText(
            DatePickerInputTextConfig(
                label = "Label",
                selectedDate = thirdDate.value,
                state = InputTextState.WARNING,
                helperText = "Optional helper text",
                onValueChange = { thirdDate.value = it },
            ),
        )
    }
}
