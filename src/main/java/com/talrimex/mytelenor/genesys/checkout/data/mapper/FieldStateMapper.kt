/*
 * Turns checkout Field models into the FieldState variants shown in the checkout form.
 * toFieldState drops the installation end date, tries the name-based special components first, and
 * otherwise maps by Field subtype and FieldType. Only the generic path skips TECHNICAL fields, so
 * special components are kept whatever their requirement. A null value becomes an empty string
 * throughout.
 */
package com.talrimex.mytelenor.genesys.checkout.data.mapper

import com.talrimex.mytelenor.genesys.checkout.domain.ContactFieldType
import com.talrimex.mytelenor.genesys.checkout.domain.FieldState
import com.talrimex.mytelenor.genesys.contact.presentation.ui.verification.VerificationType
import com.talrimex.mytelenor.genesys.domain.model.checkout.Field
import com.talrimex.mytelenor.genesys.domain.model.checkout.FieldType
import com.talrimex.mytelenor.genesys.domain.model.checkout.InputRequirement

/**
 * READ_ONLY wins over the type, so a read-only BOOLEAN or DATE still renders as plain text. The
 * inner when has no else branch, so a new FieldType needs a branch here before this compiles.
 */
private fun Field.BaseField.toBaseFieldState(inputReq: InputRequirement, valueStr: String): FieldState =
    when (inputReq) {
        InputRequirement.READ_ONLY -> FieldState.ReadOnlyText(
            name = name,
            value = valueStr,
            inputRequirement = inputReq,
        )
        else -> when (type) {
            FieldType.STRING -> FieldState.TextInput(
                name = name,
                value = valueStr,
                inputRequirement = inputReq,
            )
            FieldType.NUMBER -> FieldState.TextInput(
                name = name,
                value = valueStr,
                inputRequirement = inputReq,
                fieldType = FieldType.NUMBER,
            )
            FieldType.BOOLEAN -> FieldState.CheckboxInput(
                name = name,
                value = valueStr,
                inputRequirement = inputReq,
                label = name,
            )
            FieldType.DATE -> FieldState.DateInput(
                name = name,
                value = valueStr,
                inputRequirement = inputReq,
            )
        }
    }

/**
 * Keeps the field's own requirement without the TECHNICAL filter, and fieldType carries the NAME
 * or PHONE_NUMBER choice made in toSpecialFieldState.
 */
private fun Field.toEditableContactInfoState(fieldType: ContactFieldType): FieldState.EditableContactInfo {
    val (validator, dependentValidator) = extractValidators()
    return FieldState.EditableContactInfo(
        name = name,
        value = value?.toString() ?: "",
        inputRequirement = inputRequirement,
        validator = validator,
        dependentValidator = dependentValidator,
        label = name,
        fieldType = fieldType,
    )
}

fun Field.toFieldState(): FieldState? {
    // Returning null removes the field from the form. This check runs first, so the end date is
    // dropped even if a special matcher would also accept it.
    if (isInstallationEndDate()) return null

    return toSpecialFieldState() ?: toNonTechnicalFieldState()
}

/**
 * Checks run top to bottom and the first match wins, so a field that matches two predicates
 * becomes the earlier component.
 */
private fun Field.toSpecialFieldState(): FieldState? = when {
    isConsentComponent() -> toConsentCardComponentState()
    isInstallationTimeSlot() -> toTimeSlotSelectorState()
    isInstallationContactName() -> toEditableContactInfoState(ContactFieldType.NAME)
    isInstallationContactNumber() -> toEditableContactInfoState(ContactFieldType.PHONE_NUMBER)
    isInstallationStartDate() -> toDatePickerComponentState()
    isVerificationField() -> toCodeVerificationComponentState()
    else -> null
}

private fun Field.toNonTechnicalFieldState(): FieldState? {
    // A TECHNICAL requirement returns null and hides the field; any other requirement passes
    // through unchanged.
    val inputReq = inputRequirement.takeIf { it != InputRequirement.TECHNICAL } ?: return null
    val valueStr = value?.toString() ?: ""
    return when (this) {
        is Field.BaseField -> toBaseFieldState(inputReq, valueStr)
        is Field.LOVField -> toLovFieldState(inputReq, valueStr)
        is Field.ValidatedField -> toValidatedFieldState(inputReq, valueStr)
    }
}

private fun Field.LOVField.toLovFieldState(inputReq: InputRequirement, valueStr: String): FieldState {
    // Only the first LOV entry is parsed, and a missing list, missing entry or unparsable value
    // gives no options. selectedOption is the option whose key equals the string value, so value 3
    // selects the option keyed "3", or null if none matches.
    val options = lovs?.firstOrNull()?.value?.let(::parseLOVOptions) ?: emptyList()
    return FieldState.DropdownInput(
        name = name,
        value = valueStr,
        inputRequirement = inputReq,
        options = options,
        selectedOption = options.find { it.key == valueStr },
    )
}

/**
 * Both extracted validators go to every variant. Any type other than STRING, NUMBER or BOOLEAN,
 * DATE included, falls to the plain text input in the else branch.
 */
private fun Field.ValidatedField.toValidatedFieldState(inputReq: InputRequirement, valueStr: String): FieldState {
    val (validator, dependentValidator) = extractValidators()
    return when {
        // The date format is declared by the field's own validator, not the extracted one
        type == FieldType.STRING && this.validator?.itemId == "FormatValidator-Date" ->
            FieldState.DateInput(
                name = name,
                value = valueStr,
                inputRequirement = inputReq,
                validator = validator,
                dependentValidator = dependentValidator,
            )
        // The prefix key is set only when the extracted validator's itemId is
        // FormatValidator-HunMobilePhoneNumber; other STRING fields get no prefix.
        type == FieldType.STRING -> FieldState.TextInput(
            name = name,
            value = valueStr,
            inputRequirement = inputReq,
            validator = validator,
            dependentValidator = dependentValidator,
            prefix = "Hungarian.PhoneNumber.Prefix".takeIf { validator?.itemId == "FormatValidator-HunMobilePhoneNumber" },
        )
        type == FieldType.NUMBER -> FieldState.TextInput(
            name = name,
            value = valueStr,
            inputRequirement = inputReq,
            validator = validator,
            dependentValidator = dependentValidator,
            fieldType = FieldType.NUMBER,
        )
        type == FieldType.BOOLEAN -> FieldState.CheckboxInput(
            name = name,
            value = valueStr,
            inputRequirement = inputReq,
            validator = validator,
            dependentValidator = dependentValidator,
            label = name,
        )
        else -> FieldState.TextInput(
            name = name,
            value = valueStr,
            inputRequirement = inputReq,
            validator = validator,
            dependentValidator = dependentValidator,
        )
    }
}

/**
 * Only the exact name ContactData.EmailVerification gives EMAIL, and every other verification
 * field is treated as PHONE.
 */
private fun Field.toCodeVerificationComponentState(): FieldState.CodeVerificationComponent {
    val (validator, dependentValidator) = extractValidators()
    return FieldState.CodeVerificationComponent(
        name = name,
        value = value?.toString() ?: "",
        inputRequirement = inputRequirement,
        validator = validator,
        dependentValidator = dependentValidator,
        verificationType = if (name == "ContactData.EmailVerification") {
            VerificationType.EMAIL
        } else {
            VerificationType.PHONE
        },
    )
}

private fun Field.toDatePickerComponentState(): FieldState.DatePickerComponent {
    val (validator, dependentValidator) = extractValidators()
    return FieldState.DatePickerComponent(
        name = name,
        value = value?.toString() ?: "",
        inputRequirement = inputRequirement,
        errorText = null,
        hint = null,
        validator = validator,
        dependentValidator = dependentValidator,
    )
}

/**
 * Forced to TECHNICAL and created with no slots. withInstallationScheduling later fills timeSlots,
 * allTimeSlots and selectedDate from the start date.
 */
private fun Field.toTimeSlotSelectorState(): FieldState.TimeSlotSelector {
    val (validator, dependentValidator) = extractValidators()
    return FieldState.TimeSlotSelector(
        name = name,
        value = value?.toString() ?: "",
        inputRequirement = InputRequirement.TECHNICAL,
        validator = validator,
        dependentValidator = dependentValidator,
        timeSlots = emptyList(),
    )
}

/**
 * The first LOV entry's value is split by parseConsentLOV into the consent items and the boolean
 * field names. Title and description are the name plus a suffix, so a field named Consent gets
 * Consent.title and Consent.description.
 */
private fun Field.toConsentCardComponentState(): FieldState.ConsentCardComponent {
    val lovField = this as Field.LOVField
    val lovValue = lovField.lovs?.firstOrNull()?.value
    val (items, robotBrochure) = parseConsentLOV(lovValue)

    return FieldState.ConsentCardComponent(
        name = lovField.name,
        value = "",
        inputRequirement = InputRequirement.TECHNICAL,
        title = lovField.name + ".title",
        description = lovField.name + ".description",
        consents = items,
        booleanFieldNames = robotBrochure,
    )
}
