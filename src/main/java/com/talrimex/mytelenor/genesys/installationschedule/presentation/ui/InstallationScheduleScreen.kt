/*
 * Renders the installation scheduling form. It has a heading, a date picker, a time-slot list that
 * can appear below the picker, an optional message field, and the contact person's name and phone
 * number with modify links. InstallationScheduleScreen collects the view model's
 * InstallationScheduleState and passes it down through ScreenContent into section composables,
 * which only read it. Date, slot, message and retry events go straight back to the view model,
 * while the modify links and the Next button also reach caller-supplied lambdas. No local UI state
 * is kept, so every visible change depends on the view model emitting a new state.
 */
package com.talrimex.mytelenor.genesys.installationschedule.presentation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.statusfeedbackmessage.StatusFeedbackMessage
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.statusfeedbackmessage.StatusFeedbackType
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox.Checkbox
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker.DatePicker
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.fadingbottomoverlay.FadingBottomOverlay
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputText
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.installationschedule.domain.Idle
import com.talrimex.mytelenor.genesys.installationschedule.domain.InstallationScheduleState
import com.talrimex.mytelenor.genesys.installationschedule.domain.Loading
import com.talrimex.mytelenor.genesys.installationschedule.presentation.viewmodels.InstallationScheduleViewModel
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R
import java.time.LocalDate

/**
 * Connects the view model to the stateless content. The model defaults to one from hiltViewModel,
 * so a caller can pass only the lambdas. Those lambdas default to no-ops.
 */
@Composable
fun InstallationScheduleScreen(
    modifier: Modifier = Modifier,
    model: InstallationScheduleViewModel = hiltViewModel(),
    onModifyContactName: () -> Unit = {},
    onModifyContactPhoneNumber: () -> Unit = {},
    onNextClick: () -> Unit = {},
) {
    // Collection happens only while the lifecycle is at least STARTED, and each new state
    // recomposes everything below.
    val state by model.state.collectAsStateWithLifecycle()

    // The content slot holds the Next button, and the trailing lambda adds the form as a single
    // item. The button calls model.onNextClick before the caller's onNextClick, so the view model
    // learns of the click before anything the caller does in response.
    FadingBottomOverlay(
        modifier = modifier,
        content = {
            val nextButtonConfig =
                ButtonConfig(
                    buttonType =
                        ButtonType.FullWidth(
                            label = stringProvider(R.string.installation_schedule_screen_next_button),
                        ),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                )
            Button(onClick = {
                model.onNextClick()
                onNextClick()
            }, buttonConfig = nextButtonConfig)
        },
    ) {
        item {
            // with(state) only makes the state available as this. The handlers are bound method
            // references, so each event reaches the view model with no extra handling here.
            with(state) {
                ScreenContent(
                    state = this,
                    onDateSelected = model::onDateSelected,
                    onTimeSlotSelected = model::onTimeSlotSelected,
                    onMessageSelected = model::onMessageSelected,
                    onMessageChange = model::onMessageChange,
                    onRetry = model::onRetry,
                    onModifyContactName = onModifyContactName,
                    onModifyContactPhoneNumber = onModifyContactPhoneNumber,
                )
            }
        }
    }
}

/**
 * Stateless layout that chooses between the error message and the picker section. Because it takes
 * plain state and lambdas, it can be rendered without a view model. onRetry and the modify
 * callbacks default to no-ops.
 */
@Composable
internal fun ScreenContent(
    state: InstallationScheduleState,
    onDateSelected: (LocalDate) -> Unit,
    onTimeSlotSelected: (String) -> Unit,
    onMessageSelected: (Boolean) -> Unit,
    onMessageChange: (String) -> Unit,
    onRetry: () -> Unit = {},
    onModifyContactName: () -> Unit = {},
    onModifyContactPhoneNumber: () -> Unit = {}
) {
    Column(
        modifier =
            Modifier.padding(
                start = YettelTheme.dimensions.spacing.dp16,
                end = YettelTheme.dimensions.spacing.dp16,
                top = YettelTheme.dimensions.spacing.dp24,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {
        Text(
            text = stringProvider(R.string.installation_screen_title),
            color = YettelTheme.colors.text.default,
            style = YettelTheme.typography.heading4,
        )

        Space(height = YettelTheme.dimensions.spacing.dp24)

        // When hasLoadingError is true, the whole date, slot and message block is replaced by an
        // error message whose button calls onRetry. The contact section below is drawn in both
        // cases.
        if (state.hasLoadingError) {
            StatusFeedbackMessage(
                type = StatusFeedbackType.ERROR,
                title = stringProvider(R.string.installation_schedule_screen_load_error_label),
                description = stringProvider(R.string.installation_schedule_screen_load_error_description),
                buttonText = stringProvider(R.string.installation_schedule_screen_load_error_retry),
                onButtonClick = onRetry,
            )
        } else {
            DateTimePickerSection(
                state = state,
                onDateSelected = onDateSelected,
                onTimeSlotSelected = onTimeSlotSelected,
                onMessageChange = onMessageChange,
                onMessageSelected = onMessageSelected
            )
        }

        Space(height = YettelTheme.dimensions.spacing.dp32)

        ContactPersonInformationSection(
            state = state,
            onModifyContactName = onModifyContactName,
            onModifyContactPhoneNumber = onModifyContactPhoneNumber
        )
    }
}

/**
 * Declared as an extension on ColumnScope so its children stack directly in the caller's Column.
 * Loading is read from two separate selector states, one for dates and one for time slots.
 */
@Composable
private fun ColumnScope.DateTimePickerSection(
    state: InstallationScheduleState,
    onDateSelected: (LocalDate) -> Unit,
    onTimeSlotSelected: (String) -> Unit,
    onMessageSelected: (Boolean) -> Unit,
    onMessageChange: (String) -> Unit,
) {
    Text(
        text = stringProvider(R.string.installation_schedule_screen_select_installation_date_label),
        color = YettelTheme.colors.text.default,
        style = YettelTheme.typography.heading5,
    )

    Space(height = YettelTheme.dimensions.spacing.dp16)

    // Shows loading only while dateSelectorState is Loading. Which dates are allowed comes from
    // state.dateValidator. A chosen date is reported through onDateSelected instead of being
    // stored here, so the picker shows state.selectedDate.
    DatePicker(
        isLoading = state.dateSelectorState is Loading,
        validator = state.dateValidator,
        date = state.selectedDate,
        onDateSelected = onDateSelected,
    )

    // Idle hides the slot block, and any other state animates it in. Only Loading sets the
    // selector's isLoading flag, so any state other than Idle or Loading shows the timeSlots list
    // as given.
    AnimatedVisibility(visible = state.timeSlotSelectorState !is Idle) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Space(height = YettelTheme.dimensions.spacing.dp24)

            Text(
                text = stringProvider(R.string.installation_schedule_screen_select_installation_timeframe_label),
                color = YettelTheme.colors.text.default,
                style = YettelTheme.typography.heading5,
            )

            Space(height = YettelTheme.dimensions.spacing.dp16)

            // A click passes the slot's String up through onTimeSlotSelected.
            TimeSlotSelector(
                isLoading = state.timeSlotSelectorState is Loading,
                timeSlots = state.timeSlots,
                onTimeSlotClick = onTimeSlotSelected
            )
        }
    }

    Space(height = YettelTheme.dimensions.spacing.dp24)

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The checkbox does not toggle itself. It sends the opposite of the current value, so
        // false becomes onMessageSelected(true), and the tick changes only after the view model
        // publishes the new messageSelected.
        Checkbox(
            checked = state.messageSelected,
            onClick = {
                onMessageSelected(!state.messageSelected)
            },
        )

        Space(width = YettelTheme.dimensions.spacing.dp12)

        Text(
            text = stringProvider(R.string.installation_schedule_screen_select_installation_message_label),
            color = YettelTheme.colors.text.default,
            style = YettelTheme.typography.bodycopy6,
        )
    }

    val inputHint =
        stringProvider(R.string.installation_schedule_screen_select_installation_message_placeholder)
    // The field exists only while messageSelected is true. A null message is shown as empty text.
    // Keystrokes go to onMessageChange, so the displayed text is always state.message and typing
    // shows nothing until the view model updates it.
    AnimatedVisibility(visible = state.messageSelected) {

        InputText(
            config =
                InputTextConfig(
                    label = "",
                    text = (state.message ?: ""),
                    helperText = null,
                    placeholder = inputHint,
                    onValueChange = onMessageChange,
                ),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(YettelTheme.dimensions.spacing.dp75),
        )
    }
}

/**
 * Displays the contact name and phone number from state, each below a heading row with a modify
 * link. It edits nothing itself; clicks are handed to the caller's callbacks. The modifier applies
 * to the outer Column only.
 */
@Composable
fun ContactPersonInformationSection(
    state: InstallationScheduleState,
    onModifyContactName: () -> Unit,
    onModifyContactPhoneNumber: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text =
                stringProvider(
                    R.string.installation_schedule_screen_select_installation_contact_label,
                ),
            color = YettelTheme.colors.text.default,
            style = YettelTheme.typography.heading4,
        )

        Space(height = YettelTheme.dimensions.spacing.dp16)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text =
                    stringProvider(
                        R.string.installation_schedule_screen_select_installation_contact_name_label,
                    ),
                color = YettelTheme.colors.text.default,
                style = YettelTheme.typography.heading5,
            )
            // Both rows use the same modify string and differ only in the callback: name here,
            // phone number in the second row.
            Text(
                text =
                    stringProvider(
                        R.string.installation_schedule_screen_select_installation_contact_modify,
                    ),
                color = YettelTheme.colors.text.default,
                style = YettelTheme.typography.link3,
                modifier = Modifier.clickable(onClick = onModifyContactName),
            )
        }

        Space(height = YettelTheme.dimensions.spacing.dp16)

        // contactName is shown exactly as held in state, with no formatting or empty check here.
        Text(
            text = state.contactName,
            color = YettelTheme.colors.text.default,
            style = YettelTheme.typography.bodycopy5,
        )

        Space(height = YettelTheme.dimensions.spacing.dp16)

        // A 1 dp divider in the secondary surface colour separates the name block from the phone
        // block, with 16 dp of space on each side.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = YettelTheme.colors.surface.secondary,
            thickness = 1.dp,
        )

        Space(height = YettelTheme.dimensions.spacing.dp16)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text =
                    stringProvider(
                        R.string.installation_schedule_screen_select_installation_contact_phone_label,
                    ),
                color = YettelTheme.colors.text.default,
                style = YettelTheme.typography.heading5,
            )
            Text(
                text =
                    stringProvider(
                        R.string.installation_schedule_screen_select_installation_contact_modify,
                    ),
                color = YettelTheme.colors.text.default,
                style = YettelTheme.typography.link3,
                modifier = Modifier.clickable(onClick = onModifyContactPhoneNumber),
            )
        }

        Space(height = YettelTheme.dimensions.spacing.dp16)

        Text(
            text = state.contactPhoneNumber,
            color = YettelTheme.colors.text.default,
            style = YettelTheme.typography.bodycopy5,
        )
    }
}

/**
 * Renders the full screen inside FeaturePreviewWrapper with no arguments. The view model comes
 * from the default hiltViewModel, so what appears depends on the state that model emits.
 */
@PreviewLightDark
@Composable
private fun InstallationScheduleScreenPreview() {
    FeaturePreviewWrapper{
        InstallationScheduleScreen()
    }
}

/**
 * Makes the same call as the preview above; nothing passed here selects a state.
 */
@PreviewLightDark
@Composable
private fun InstallationScheduleScreenLoadingStatePreview() {
    FeaturePreviewWrapper{
        InstallationScheduleScreen()
    }
}

/**
 * Makes the same call as the preview above; the model's state alone decides what is drawn.
 */
@PreviewLightDark
@Composable
private fun InstallationScheduleScreenErrorStatePreview() {
    FeaturePreviewWrapper{
        InstallationScheduleScreen()
    }
}
