/*
 * Holds the state of each checkout form field as one immutable sealed hierarchy. Every variant
 * carries the same base data: name, string value, input requirement, optional error text, hint and
 * two validators. Each variant adds what its own widget needs, such as options, time slots, an OTP
 * length or consents. The isReadOnly and isRequired flags are computed from inputRequirement
 * rather than stored. Since every variant is a data class, an update is a copy with the changed
 * fields, which gives Compose a new state to compare.
 */
package com.talrimex.mytelenor.genesys.checkout.domain

import androidx.compose.runtime.Immutable
import com.talrimex.mytelenor.genesys.checkout.domain.validator.DependentValidator
import com.talrimex.mytelenor.genesys.checkout.domain.validator.Validator
import com.talrimex.mytelenor.genesys.consent.domain.Consent
import com.talrimex.mytelenor.genesys.consent.domain.ConsentType
import com.talrimex.mytelenor.genesys.consent.domain.SubConsent
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.VerificationType
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker.DateValidator
import com.talrimex.mytelenor.genesys.domain.model.checkout.FieldType
import com.talrimex.mytelenor.genesys.domain.model.checkout.InputRequirement

/**
 * This annotation promises Compose that public properties never change after construction, so
 * lists passed into any variant must not be mutated afterwards.
 */
@Immutable
sealed class FieldState {

    abstract val name: String
    /**
     * Every variant, including checkbox, dropdown and consent card, keeps its current value as a
     * String; ConsentCardComponent parses it back through ConsentCardOption.fromValue.
     */
    abstract val value: String
    abstract val inputRequirement: InputRequirement
    /**
     * Most variants default this to null; DatePickerComponent has no default, so callers must pass
     * it.
     */
    abstract val errorText: String?
    abstract val hint: String?
    abstract val validator: Validator?
    abstract val dependentValidator: DependentValidator?

    val isReadOnly: Boolean
        get() = inputRequirement == InputRequirement.READ_ONLY

    /**
     * Each flag compares against a different single enum value, so no field can be both required
     * and read-only at once.
     */
    val isRequired: Boolean
        get() = inputRequirement == InputRequirement.REQUIRED

    /**
     * fieldType defaults to FieldType.STRING when a caller does not set it.
     */
    data class TextInput(
        override val name: String,
        override val value: String,
        override val inputRequirement: InputRequirement,
        override val errorText: String? = null,
        override val hint: String? = null,
        override val validator: Validator? = null,
        override val dependentValidator: DependentValidator? = null,
        val prefix: String? = null,
        val placeholder: String? = null,
        val fieldType: FieldType = FieldType.STRING
    ) : FieldState()

    /**
     * label is mandatory here, while value still holds the checked state as a String.
     */
    data class CheckboxInput(
        override val name: String,
        override val value: String,
        override val inputRequirement: InputRequirement,
        override val errorText: String? = null,
        override val hint: String? = null,
        override val validator: Validator? = null,
        override val dependentValidator: DependentValidator? = null,
        val label: String
    ) : FieldState()

    data class DateInput(
        override val name: String,
        override val value: String,
        override val inputRequirement: InputRequirement,
        override val errorText: String? = null,
        override val hint: String? = null,
        override val validator: Validator? = null,
        override val dependentValidator: DependentValidator? = null
    ) : FieldState()

    /**
     * Unlike the other variants, errorText, hint, validator and dependentValidator have no
     * defaults. isLoading sits between them, so named arguments are needed to avoid shifting
     * positions.
     */
    data class DatePickerComponent(
        override val name: String,
        override val value: String,
        override val inputRequirement: InputRequirement,
        override val errorText: String?,
        override val hint: String?,
        val isLoading: Boolean = false,
        override val validator: Validator?,
        override val dependentValidator: DependentValidator?,
        val dateValidator: DateValidator? = null
    ) : FieldState()

    /**
     * value and selectedOption are separate fields with nothing here linking them, so a selection
     * change should update both in the same copy.
     */
    data class DropdownInput(
        override val name: String,
        override val value: String,
        override val inputRequirement: InputRequirement,
        override val errorText: String? = null,
        override val hint: String? = null,
        override val validator: Validator? = null,
        override val dependentValidator: DependentValidator? = null,
        val options: List<SelectOption>,
        val selectedOption: SelectOption? = null
    ) : FieldState()

    /**
     * The two slot lists are independent, and both are empty by default; nothing in this class
     * filters one into the other by selectedDate.
     */
    data class TimeSlotSelector(
        override val name: String,
        override val value: String,
        override val inputRequirement: InputRequirement,
        override val errorText: String? = null,
        override val hint: String? = null,
        override val validator: Validator? = null,
        override val dependentValidator: DependentValidator? = null,
        val timeSlots: List<TimeSlot> = emptyList(),
        val allTimeSlots: List<TimeSlot> = emptyList(),
        val isLoading: Boolean = false,
        val selectedDate: String? = null
    ) : FieldState()

    /**
     * otpLength defaults to 6, and verificationType has no default and must always be supplied.
     */
    data class CodeVerificationComponent(
        override val name: String,
        override val value: String,
        override val inputRequirement: InputRequirement,
        override val errorText: String? = null,
        override val hint: String? = null,
        override val validator: Validator? = null,
        override val dependentValidator: DependentValidator? = null,
        val otpLength: Int = 6,
        val verificationType: VerificationType
    ) : FieldState()

    data class ConsentCardComponent(
        override val name: String,
        override val value: String,
        override val inputRequirement: InputRequirement,
        override val errorText: String? = null,
        override val hint: String? = null,
        override val validator: Validator? = null,
        override val dependentValidator: DependentValidator? = null,
        val title: String,
        val description: String,
        val consents: List<Consent>,
        val booleanFieldNames: List<String>,
        val acceptAllChecked: Boolean = false,
        val rejectAllChecked: Boolean = false
    ): FieldState() {

        // This is re-parsed from value on every read; it is null when fromValue finds no match.
        val selectedOption: ConsentCardOption?
            get() = ConsentCardOption.fromValue(value)

        // This map is rebuilt on each access rather than cached, so any change to the flags or
        // consents shows up on the next read.
        val consentValues: Map<String, Boolean>
            get() = when {
                // acceptAllChecked is checked first, so it wins when both flags are set. For
                // example, booleanFieldNames ["a","b"] gives {a=true, b=true} even if
                // rejectAllChecked is also true.
                acceptAllChecked -> booleanFieldNames.associateWith { true }
                // The else branch maps the consents themselves. toMap keeps the last pair for a
                // repeated name, so a duplicate name later in the list overrides an earlier one.
                rejectAllChecked -> booleanFieldNames.associateWith { false }
                else -> consents.asSequence()
                    .flatMap { it.toConsentValuePairs() }
                    .toMap()
            }

        // This maps one consent to the name/boolean pairs it contributes to consentValues.
        private fun Consent.toConsentValuePairs(): Sequence<Pair<String, Boolean>> = when (type) {
            // A group contributes only its sub-consents, each keyed by its own name with its
            // selected flag; the group's name never appears in the map.
            ConsentType.GROUP -> subConsents.asSequence().map { it.name to it.selected }
            // A standalone consent contributes exactly one pair under its own name, true only when
            // selectedOption compares equal to "accept".
            ConsentType.STANDALONE -> sequenceOf(name to (selectedOption == "accept"))
        }

    }
    /**
     * consents defaults to empty, and unlike ConsentCardComponent this variant derives no value
     * map from them.
     */
    data class ConsentComponent(
        override val name: String,
        override val value: String,
        override val inputRequirement: InputRequirement,
        override val errorText: String? = null,
        override val hint: String? = null,
        override val validator: Validator? = null,
        override val dependentValidator: DependentValidator? = null,
        val consents: List<Consent> = emptyList()
    ) : FieldState()
    
    /**
     * fieldType here is a ContactFieldType, not the FieldType used by TextInput.
     */
    data class EditableContactInfo(
        override val name: String,
        override val value: String,
        override val inputRequirement: InputRequirement,
        override val errorText: String? = null,
        override val hint: String? = null,
        override val validator: Validator? = null,
        override val dependentValidator: DependentValidator? = null,
        val label: String,
        val fieldType: ContactFieldType
    ) : FieldState()

    /**
     * There is no selectedOption field, so the chosen option lives only in value.
     */
    data class RadioInput(
        override val name: String,
        override val value: String,
        override val inputRequirement: InputRequirement,
        override val errorText: String? = null,
        override val hint: String? = null,
        override val validator: Validator? = null,
        override val dependentValidator: DependentValidator? = null,
        val options: List<SelectOption>
    ) : FieldState()

    /**
     * isReadOnly is true here only if the caller passes InputRequirement.READ_ONLY; the variant
     * itself does not force it.
     */
    data class ReadOnlyText(
        override val name: String,
        override val value: String,
        override val inputRequirement: InputRequirement,
        override val errorText: String? = null,
        override val hint: String? = null,
        override val validator: Validator? = null,
        override val dependentValidator: DependentValidator? = null
    ) : FieldState()
}
