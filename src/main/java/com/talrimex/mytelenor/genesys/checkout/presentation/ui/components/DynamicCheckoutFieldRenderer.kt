/*
 * Draws one checkout form field by picking a composable for the concrete FieldState subtype and
 * filling it from that state. Each renderer keeps no local state of its own. It reads values,
 * options and errors from the field and reports every user input back as a CheckoutAction through
 * onAction, so what is shown changes only when the caller passes an updated FieldState. Across the
 * renderers, a non-null errorText switches the component to its error look or adds red helper
 * text. Consent cards can also hand their consents to onNavigateToConsentScreen.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.checkout.domain.ConsentCardOption
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState
import com.talrimex.mytelenor.genesys.checkout.domain.SelectOption
import com.talrimex.mytelenor.genesys.checkout.presentation.CheckoutAction
import com.talrimex.mytelenor.genesys.consent.domain.Consent
import com.talrimex.mytelenor.genesys.consent.domain.ConsentType
import com.talrimex.mytelenor.genesys.consent.presentation.ui.components.consentcard.ConsentCard
import com.talrimex.mytelenor.genesys.consent.presentation.ui.components.consentcard.ConsentCardState
import com.talrimex.mytelenor.genesys.consent.presentation.ui.components.consentitem.ConsentItem
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.confirm.otp.OtpInput
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.confirm.otp.OtpInputState
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.confirm.otp.ResendTimer
import com.talrimex.mytelenor.genesys.designsystem.accessibility.StateDescription
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox.CheckboxListItem
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker.DatePicker
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown.Dropdown
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown.DropdownConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.dropdown.DropdownState
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.DatePickerInputText
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.DatePickerInputTextConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputText
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextConfig
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.inputtext.InputTextState
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.radiobutton.RadioButtonListItem
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.installationschedule.presentation.ui.TimeSlotSelector

import java.time.LocalDate

/**
 * Entry point used per field. Only the consent-card branch needs onNavigateToConsentScreen, and
 * EditableContactInfo deliberately emits no UI here. Because the when is an expression over a
 * sealed-style subject, adding a new FieldState subtype will fail to compile until a branch is
 * added.
 */
@Composable
fun RenderField(
    field: FieldState,
    onAction: (CheckoutAction) -> Unit,
    onNavigateToConsentScreen: (String, List<Consent>) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (field) {
        is FieldState.TextInput -> RenderTextInputField(field, onAction, modifier)
        is FieldState.CodeVerificationComponent -> RenderVerificationField(field, onAction, modifier)
        is FieldState.DropdownInput -> RenderDropdownField(field, onAction, modifier)
        is FieldState.DateInput -> RenderDateInputField(field, onAction, modifier)
        is FieldState.DatePickerComponent -> RenderDatePickerComponentField(field, onAction, modifier)
        is FieldState.ReadOnlyText -> RenderReadOnlyTextField(field, modifier)
        is FieldState.CheckboxInput -> RenderCheckboxField(field, onAction, modifier)
        is FieldState.RadioInput -> RenderRadioField(field, onAction, modifier)
        is FieldState.ConsentCardComponent -> RenderConsentCardField(
            field,
            onAction,
            onNavigateToConsentScreen,
            modifier
        )

        is FieldState.ConsentComponent -> RenderConsentComponentField(field, onAction, modifier)
        is FieldState.TimeSlotSelector -> RenderTimeSlotField(field, onAction, modifier)
        is FieldState.EditableContactInfo -> { }
    }
}

/**
 * Single-line text field. The label comes from the field name, and each keystroke is sent as
 * UpdateFieldValue carrying the whole new text, not a delta. The displayed text only changes once
 * the caller feeds back the updated field.value.
 */
@Composable
fun RenderTextInputField(
    field: FieldState.TextInput,
    onAction: (CheckoutAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The error state and the helper text are driven by the same errorText, so they always appear
    // together. The caller's modifier is extended with fillMaxWidth rather than replaced.
    InputText(
        config = InputTextConfig(
            label = field.name.resolveFieldLabelText(),
            text = field.value,
            isMandatory = field.isRequired,
            placeholder = field.placeholder,
            helperText = field.errorText?.resolveFieldLabelText(),
            prefix = field.prefix?.resolveFieldLabelText(),
            state = if (field.errorText != null) InputTextState.ERROR else InputTextState.DEFAULT,
            onValueChange = { newValue ->
                onAction(CheckoutAction.UpdateFieldValue(field.name, newValue))
            }
        ),
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * Dropdown of SelectOption entries, each shown by its displayValue. Choosing one sends the whole
 * option object, not just its key, so the handler decides what is stored.
 */
@Composable
private fun RenderDropdownField(
    input: FieldState.DropdownInput,
    onAction: (CheckoutAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Dropdown(
        config = DropdownConfig<SelectOption>(
            label = input.name.resolveFieldLabelText(),
            options = input.options,
            selectedOption = input.selectedOption,
            isMandatory = input.isRequired,
            helperText = input.errorText?.resolveFieldLabelText(),
            state = if (input.errorText != null) DropdownState.ERROR else DropdownState.DEFAULT,
            optionToString = { it.displayValue },
            onOptionSelected = { selectedOption ->
                onAction(CheckoutAction.SelectDropdownOption(input.name, selectedOption))
            }
        ),
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * Single checkbox with an optional error line underneath.
 */
@Composable
private fun RenderCheckboxField(
    input: FieldState.CheckboxInput,
    onAction: (CheckoutAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The box is checked only when value is exactly the string "true". Any other value,
        // including "True" or blank, shows unchecked. The click callback's new checked state is
        // sent as ToggleCheckbox.
        CheckboxListItem(
            text = input.label,
            checked = input.value == "true",
            stateDescription = StateDescription("", ""),
            onClick = { isChecked ->
                onAction(CheckoutAction.ToggleCheckbox(input.name, isChecked))
            },
            modifier = Modifier.fillMaxWidth()
        )

        // This error text is passed through as-is, unlike the text and dropdown fields, which
        // resolve it first.
        input.errorText?.let { errorText ->
            Text(
                text = errorText,
                textStyle = YettelTheme.typography.bodycopy6,
                modifier = Modifier.padding(top = YettelTheme.dimensions.spacing.dp4),
                color = YettelTheme.colors.text.error
            )
        }
    }
}

/**
 * Radio group: a heading from the field name, one list item per option, then an optional error
 * line.
 */
@Composable
private fun RenderRadioField(
    input: FieldState.RadioInput,
    onAction: (CheckoutAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = input.name.resolveFieldLabelText(),
            textStyle = YettelTheme.typography.heading5,
            modifier = Modifier.padding(bottom = YettelTheme.dimensions.spacing.dp8)
        )

        // An option shows as selected when input.value equals its key, so at most one is checked
        // if keys are unique. A value matching no key leaves all unchecked. A click sends the full
        // option rather than the key.
        input.options.forEach { option ->
            RadioButtonListItem(
                text = option.displayValue,
                checked = input.value == option.key,
                stateDescription = StateDescription("", ""),
                onClick = {
                    onAction(CheckoutAction.SelectRadioOption(input.name, option))
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }

        input.errorText?.let { errorText ->
            Text(
                text = errorText,
                textStyle = YettelTheme.typography.bodycopy6,
                modifier = Modifier.padding(top = YettelTheme.dimensions.spacing.dp8),
                color = YettelTheme.colors.text.error
            )
        }
    }
}

/**
 * Text-style date field whose stored value is an ISO date-time string while the picker works on
 * LocalDate.
 */
@Composable
private fun RenderDateInputField(
    input: FieldState.DateInput,
    onAction: (CheckoutAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    DatePickerInputText(
        config = DatePickerInputTextConfig(
            label = input.name.resolveFieldLabelText(),
            selectedDate = if (input.value.isNotBlank()) {
                // Only the text before the first "T" is parsed, so a stored value like the one
                // written below, with date, "T", midnight time and offset, reduces to its date
                // part. A value with no "T" is parsed whole, and anything not in ISO yyyy-MM-dd
                // form makes LocalDate.parse throw.
                LocalDate.parse(input.value.substringBefore("T"))
            } else {
                // A blank value preselects today in the picker, but nothing is sent to onAction
                // until the user picks a date.
                LocalDate.now()
            },
            isMandatory = input.isRequired,
            state = if (input.errorText != null) InputTextState.ERROR else InputTextState.DEFAULT,
            helperText = input.errorText?.resolveFieldLabelText(),
            onValueChange = { date ->
                onAction(CheckoutAction.UpdateFieldValue(input.name, "${date}T00:00:00+00:00"))
            }
        ),
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * Shows a value that cannot be edited: always DISABLED, never marked mandatory, and with no change
 * callback, so it never emits an action.
 */
@Composable
private fun RenderReadOnlyTextField(
    text: FieldState.ReadOnlyText,
    modifier: Modifier = Modifier,
) {
    InputText(
        config = InputTextConfig(
            label = text.name.resolveFieldLabelText(),
            text = text.value,
            isMandatory = false,
            state = InputTextState.DISABLED
        ),
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * Inline calendar picker with a heading. The validator and loading flag from the field are passed
 * straight to DatePicker.
 */
@Composable
private fun RenderDatePickerComponentField(
    component: FieldState.DatePickerComponent,
    onAction: (CheckoutAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        androidx.compose.material3.Text(
            text = component.name.resolveFieldLabelText(),
            color = YettelTheme.colors.text.default,
            style = YettelTheme.typography.heading5,
        )

        Space(height = YettelTheme.dimensions.spacing.dp16)

        DatePicker(
            validator = component.dateValidator,
            isLoading = component.isLoading,
            date = if (component.value.isNotBlank()) {
                // Unlike the date input above, the value is parsed without stripping a time part,
                // so it must be a plain ISO date or LocalDate.parse throws. A blank value passes
                // null, meaning no preselected date.
                LocalDate.parse(component.value)
            } else null,
            onDateSelected = { date ->
                onAction(CheckoutAction.SelectDate(component.name, date.toString()))
            }
        )
    }
}

/**
 * Consent summary card offering accept-all, reject-all, or a jump to a separate screen for
 * per-consent choices.
 */
@Composable
private fun RenderConsentCardField(
    component: FieldState.ConsentCardComponent,
    onAction: (CheckoutAction) -> Unit,
    onNavigateToConsentScreen: (String, List<Consent>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A GROUP consent counts as chosen when any sub-consent is selected, and a STANDALONE one when
    // it has a selectedOption. One chosen consent is enough. An empty consents list gives false.
    val hasSelectedConsent = component.consents.any { consent ->
        when (consent.type) {
            ConsentType.GROUP -> consent.subConsents.any { it.selected }
            ConsentType.STANDALONE -> consent.selectedOption != null
        }
    }

    // Individual configuration is shown as active only when neither bulk option is checked and at
    // least one consent has a choice. For example, accept-all false, reject-all false and one
    // standalone consent with an option set gives true. Checking accept-all turns it false.
    val isEntryFieldEnabled =
        !component.acceptAllChecked && !component.rejectAllChecked && hasSelectedConsent

    val consentCardState = ConsentCardState(
        title = component.title.resolveFieldLabelText(),
        description = component.description.resolveFieldLabelText(),
        acceptAllChecked = component.acceptAllChecked,
        rejectAllChecked = component.rejectAllChecked,
        isIndividualConfigured = isEntryFieldEnabled,
        errorText = component.errorText?.resolveFieldLabelText()
    )

    ConsentCard(
        state = consentCardState,
        onAcceptAllChange = { checked ->
            if (checked) {
                // Only a check is reported. Unchecking accept-all or reject-all sends nothing, so
                // leaving a bulk choice happens through the other option or the individual
                // settings flow.
                onAction(CheckoutAction.SelectConsentCardOption(component.name, ConsentCardOption.ACCEPT_ALL))
            }
        },
        onRejectAllChange = { checked ->
            if (checked) {
                onAction(CheckoutAction.SelectConsentCardOption(component.name, ConsentCardOption.REJECT_ALL))
            }
        },
        onIndividualSettingsClick = {
            onNavigateToConsentScreen(component.name, component.consents)
        },
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * Lists every consent as an editable item, then an optional error line. Each change sends the
 * updated consent for this field name.
 */
@Composable
private fun RenderConsentComponentField(
    component: FieldState.ConsentComponent,
    onAction: (CheckoutAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        component.consents.forEach { consent ->
            ConsentItem(
                consent = consent,
                onConsentChange = { updatedConsent ->
                    onAction(CheckoutAction.UpdateConsent(component.name, updatedConsent))
                },
                modifier = Modifier.fillMaxWidth()
            )

            // The spacer follows every item including the last, so the error text sits below that
            // 16dp gap plus its own top padding.
            Spacer(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp16))
        }

        component.errorText?.let { errorText ->
            Text(
                text = errorText,
                textStyle = YettelTheme.typography.bodycopy6,
                modifier = Modifier.padding(top = YettelTheme.dimensions.spacing.dp8),
                color = YettelTheme.colors.text.error
            )
        }
    }
}

/**
 * OTP entry block: spacing, the code input, an optional resolved error, then a resend control with
 * a countdown.
 */
@Composable
private fun RenderVerificationField(
    component: FieldState.CodeVerificationComponent,
    onAction: (CheckoutAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Space(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp56))

        // The action fires once OtpInput reports a filled code. An existing errorText puts the
        // input into its error state until the caller clears it.
        OtpInput(
            onOtpFill = { otp ->
                onAction(CheckoutAction.SendVerificationCode(component.name, otp))
            },
            modifier = Modifier.fillMaxWidth(),
            state = if (component.errorText != null) OtpInputState.ERROR else OtpInputState.DEFAULT,
        )
        component.errorText?.let { errorText ->
            Text(
                text = errorText.resolveFieldLabelText(),
                textStyle = YettelTheme.typography.bodycopy6,
                modifier = Modifier.padding(top = YettelTheme.dimensions.spacing.dp8),
                color = YettelTheme.colors.text.error
            )
        }

        Space(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp40))

        // The resend and timer labels are looked up from keys built by appending ".button" and
        // ".label" to the field name. A resend click sends ResendVerificationCode, and the
        // countdown length is fixed at 30 seconds here rather than taken from the field.
        ResendTimer(
            resendText = "${component.name}.button".resolveFieldLabelText(),
            timerText = "${component.name}.label".resolveFieldLabelText(),
            onResendClick = {
                onAction(CheckoutAction.ResendVerificationCode(component.name))
            },
            modifier = Modifier.fillMaxWidth(),
            timerSeconds = 30
        )
    }
}

/**
 * Time slot section: heading, optional hint, the slot selector, then an optional error line.
 */
@Composable
private fun RenderTimeSlotField(
    selector: FieldState.TimeSlotSelector,
    onAction: (CheckoutAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = selector.name.resolveFieldLabelText(),
            textStyle = YettelTheme.typography.heading5,
            modifier = Modifier.padding(bottom = YettelTheme.dimensions.spacing.dp8)
        )

        // The hint uses the secondary text color with 16dp below it and is skipped entirely when
        // null.
        selector.hint?.let { hint ->
            Text(
                text = hint,
                textStyle = YettelTheme.typography.bodycopy6,
                modifier = Modifier.padding(bottom = YettelTheme.dimensions.spacing.dp16),
                color = YettelTheme.colors.text.secondary
            )
        }

        // The selector reports only a slot id, which is sent with the field name as
        // SelectTimeSlot. The loading flag and slot list come unchanged from the field state.
        TimeSlotSelector(
            isLoading = selector.isLoading,
            timeSlots = selector.timeSlots,
            modifier = Modifier.fillMaxWidth(),
            onTimeSlotClick = { timeSlotId ->
                onAction(CheckoutAction.SelectTimeSlot(selector.name, timeSlotId))
            }
        )

        selector.errorText?.let { errorText ->
            Text(
                text = errorText,
                textStyle = YettelTheme.typography.bodycopy6,
                modifier = Modifier.padding(top = YettelTheme.dimensions.spacing.dp8),
                color = YettelTheme.colors.text.error
            )
        }
    }
}
