/*
 * Converts form conversation entries between the messaging SDK's domain types and the app's stored
 * models, in both directions. The forward functions take a parent entry or section id and flatten
 * each TitleItem into its plain title string. The reverse functions rebuild domain objects from
 * those models and their related rows, wrapping strings back into DefaultTitleItem. Input values
 * are stored as a type tag plus a string via valueToString and read back through createValue, so
 * those two must stay in step. Items that cannot be rebuilt are dropped from their list rather
 * than failing the whole conversion.
 */
package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.RecordResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat

/**
 * Copies the error fields unchanged and tags them with the owning entry id, so stored errors can
 * be looked up per entry.
 */
fun FormError.toErrorModel(
    parentEntryId: String
) = FormErrorModel(
    parentEntryId = parentEntryId,
    errorType = errorType,
    errorMessage = errorMessage,
    errorCode = errorCode
)

fun FormFormat.toFormModel(
    parentEntryId: String
): ParentEntryForm {
    // Used as an expression, this when lists only InputsFormat, so a new FormFormat subtype needs
    // its own branch here before this compiles; only the title and message text are passed on.
    val response = when(this) {
        is FormFormat.InputsFormat -> {
            ParentEntryForm(
                conversationEntryId = parentEntryId,
                formTitle = formTitle.title,
                message = message.title
            )
        }
    }
    return response
}

/**
 * The result type is always FormInputsResponse, and the form title becomes the interior message.
 */
fun FormResponseFormat.InputsFormResponseFormat.toResponseModel(
    parentEntryId: String
) = FormResultData(
    conversationEntryId = parentEntryId,
    resultType = FormResult.FormResultType.FormInputsResponse,
    interiorMessage = formTitle.title
)

/**
 * Each input kind maps to one of three stored shapes: select and option-picker inputs share
 * DatabaseSelectInput, text inputs use DatabaseTextInput, and date pickers use SimpleInput.
 */
fun Input.toInputModel(
    parentSectionId: Long
): FormInput {
    return when(this) {
        is Input.SelectInput -> {
            // selectedOptionIndex and inputType are left at their defaults here, and toSelectInput
            // rebuilds a SelectInput for every inputType other than OptionPickerInput.
            FormInput.DatabaseSelectInput(
                parentSectionId = parentSectionId,
                id = id,
                label = label.title,
                hintText = hintText,
                required = required,
                multipleSelection = multipleSelection
            )
        }
        is Input.TextInput -> {
            // Field names differ between the two shapes: prefixText is stored as helpText,
            // maximumCharacterCount as maxLength and textContentType as contentType; toTextInput
            // maps them back.
            FormInput.DatabaseTextInput(
                parentSectionId = parentSectionId,
                id = id,
                label = label.title,
                hintText = hintText,
                required = required,
                textInputType = textInputType,
                placeholder = placeholder,
                helpText = prefixText,
                maxLength = maximumCharacterCount,
                contentType = textContentType,
                keyboardType = keyboardType,
            )

        }

        is Input.OptionPickerInput -> {
            // An option picker holds one choice, so multipleSelection is forced to false; the
            // inputType tag is what lets toSelectInput tell it apart from a plain SelectInput when
            // restoring.
            FormInput.DatabaseSelectInput(
                parentSectionId = parentSectionId,
                id = id,
                label = label.title,
                hintText = hintText,
                required = required,
                multipleSelection = false,
                selectedOptionIndex = selectedOptionIndex,
                inputType = Input.InputType.OptionPickerInput
            )
        }
        is Input.DatePickerInput -> {
           FormInput.SimpleInput(
               parentSectionId = parentSectionId,
               id = id,
               label = label.title,
               hintText = hintText,
               required = required,
               dateFormat = dateFormat,
               startDate = startDate,
               minimumDate = minimumDate,
               maximumDate = maximumDate
           )
        }
    }
}

fun InputValue.toInputValueModel(
    parentEntryId: String
) : InputValueModel =  when(this) {
    is InputValue.SelectedOptionsInputValue -> {
        // Selected options have no single value, so valueType and valueString stay null;
        // toInputValues reads the chosen options from the related options of InputValueContent
        // instead.
        InputValueModel(
            parentEntryId = parentEntryId,
            inputValueType = inputValueType,
            inputId = inputId,
            label = inputlabel?.title,
            valueType = null,
            valueString = null
        )
    }
    is InputValue.SingleInputValue -> {
        // The value is kept as a tag plus text: IntegerValue(42) is stored as valueType
        // IntegerValue and valueString "42", which extractValue turns back into IntegerValue(42).
        InputValueModel(
            parentEntryId = parentEntryId,
            inputValueType = inputValueType,
            inputId = inputId,
            label = inputlabel?.title,
            valueType = value.valueType,
            valueString = value.valueToString()
        )
    }
}

fun RecordResult.toRecordModel(
    parentEntryId: String
): RecordResultModel {
    return RecordResultModel(
        parentEntryId = parentEntryId,
        recordReferenceId = recordReferenceId,
        isCreated = isCreated,
        resultMessage = resultMessage
    )
}

fun InputSection.toSectionModel(
    parentEntryId: String
): InputSectionConfig {
    return when(this) {
        is InputSection.SingleInputSection -> {
            InputSectionConfig(
                parentEntryId = parentEntryId,
                nextSectionInputId = nextSectionInputId,
                submitForm = submitForm,
            )
        }
    }
}

/**
 * sortId is the position in the original list, counted before non-title items are dropped, so ids
 * can have gaps: for [title, other, title] the stored ids are 0 and 2.
 */
fun List<OptionItem>.toOptionModels(
    parentId: String
) = mapIndexedNotNull { i, option ->
    when(option) {
        is OptionItem.TypedOptionItem.TitleOptionItem -> {
            OptionItem2(
                optionId = option.optionId,
                title = option.titleItem.title,
                type = FormFormat.FormFormatType.Inputs,
                sortId = i,
                parentId = parentId
            )
        }
        // Only title options are stored
        else -> null
    }
}

/**
 * The stored label string is rewrapped as a DefaultTitleItem, whatever TitleItem type the input
 * first had.
 */
fun FormInput.SimpleInput.toDatePickerInput(

) = Input.DatePickerInput(
    id = id,
    label = TitleItem.DefaultTitleItem(label),
    hintText = hintText,
    required = required,
    dateFormat = dateFormat,
    startDate = startDate,
    minimumDate = minimumDate,
    maximumDate = maximumDate
)

fun FormInput.DatabaseTextInput.toTextInput()
= Input.TextInput(
    id = id,
    label = TitleItem.DefaultTitleItem(label),
    hintText = hintText,
    required = required,
    textInputType = textInputType,
    placeholder = placeholder,
    prefixText = helpText,
    maximumCharacterCount = maxLength,
    textContentType = contentType,
    keyboardType = keyboardType,
)

/**
 * base is the stored input row and optionItems are its related option rows, each rebuilt with the
 * section id through toTitleOptionItem.
 */
fun FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated.toSelectInput(): Input {
    val input = base
    return when(input.inputType) {
        Input.InputType.OptionPickerInput -> {
            Input.OptionPickerInput(
                id = input.id,
                label = TitleItem.DefaultTitleItem(input.label),
                hintText = input.hintText,
                required = input.required,
                optionItems = optionItems.mapItems { option ->
                    option.toTitleOptionItem(input.parentSectionId)
                },
                selectedOptionIndex = input.selectedOptionIndex
            )
        }
        // Every other input type is restored as a select input
        else -> {
            Input.SelectInput(
                id = input.id,
                label = TitleItem.DefaultTitleItem(input.label),
                hintText = input.hintText,
                required = input.required,
                optionItems = optionItems.mapItems { option ->
                    option.toTitleOptionItem(input.parentSectionId)
                },
                multipleSelection = input.multipleSelection
            )
        }
    }
}

/**
 * The first non-null input wins, checked as select, then date picker, then text; if all three are
 * null the function returns null and toInputsFormat drops the section.
 */
fun DatabaseSingleInputSectionWithRelated.toSingleInputSection(): InputSection.SingleInputSection? {
    return when (base.sectionType) {
        InputSection.SectionType.SingleInputSection -> InputSection.SingleInputSection(
           input = selectInput?.toSelectInput() ?: datePickerInput?.toDatePickerInput() ?: textInput?.toTextInput() ?: return null,
            nextSectionInputId = base.nextSectionInputId,
            submitForm = base.submitForm
        )
    }
}

/**
 * rawIdentifier holds the parent section id as text, so section 7 gives "7"; a null title becomes
 * an empty string.
 */
fun OptionItem2.toTitleOptionItem(
    parentSectionId: Long
) = OptionItem.TypedOptionItem.TitleOptionItem(
    optionId = optionId,
    rawIdentifier = parentSectionId.toString(),
    titleItem = TitleItem.DefaultTitleItem(title ?: "")
)

/**
 * forms is always empty on rebuild, and sections whose input cannot be restored are filtered out.
 */
fun FormFormatWrapper.toInputsFormat()  = FormFormat.InputsFormat(
    formTitle = TitleItem.DefaultTitleItem(headers.title),
    message = TitleItem.DefaultTitleItem(headers.message),
    inputSections = sections.mapItems { section ->
        section.toSingleInputSection()
    }.filterNotNull(),
    forms = emptyList()
)

/**
 * A null list yields an empty list; a single value whose stored string cannot be parsed back, such
 * as "abc" tagged IntegerValue, is dropped via return@map null and the final filterNotNull.
 */
fun List<InputValueContent>?.toInputValues() = this?.map { input ->
    when(input.model.inputValueType){
        InputValue.InputValueType.SelectedOptionsInputValue -> {
            InputValue.SelectedOptionsInputValue(
                inputId = input.model.inputId,
                inputlabel = input.model.label?.let { TitleItem.DefaultTitleItem(it) },
                selectedOptions = input.options.map { option ->
                    OptionItem.SelectionsOptionItem(
                        optionId = option.optionId
                    )
                }
            )
        }
        InputValue.InputValueType.SingleInputValue -> {
            InputValue.SingleInputValue(
                inputId = input.model.inputId,
                inputlabel = input.model.label?.let { TitleItem.DefaultTitleItem(it) },
                value = input.model.extractValue() ?: return@map null
            )
        }
    }
}?.filterNotNull() ?: emptyList()

/**
 * Turns stored error rows back into FormError objects; a null list gives an empty list.
 */
fun List<FormErrorModel>?.toRecordResults() = this?.mapItems { error ->
    FormError(
        errorMessage = error.errorMessage,
        errorType = error.errorType,
        errorCode = error.errorCode
    )
} ?: emptyList()

/**
 * Turns stored record rows back into RecordResult objects; a null list gives an empty list.
 */
fun List<RecordResultModel>?.toFormErrors() = this?.mapItems { result ->
    RecordResult(
        recordReferenceId = result.recordReferenceId,
        resultMessage = result.resultMessage,
        isCreated = result.isCreated
    )
} ?: emptyList()


/**
 * Returns null when the string is null or does not parse as the tagged type: "3.5" tagged
 * IntegerValue fails toIntOrNull and yields null, while tagged DoubleValue it gives
 * DoubleValue(3.5); a null from parseUrl also yields null.
 */
private fun createValue(
    valueString: String?,
    valueType: Value.ValueType?
): Value? {
    return when(valueType){
        Value.ValueType.TextValue -> Value.TextValue(valueString ?: return null)
        Value.ValueType.IntegerValue -> Value.IntegerValue(valueString?.toIntOrNull() ?: return null)
        Value.ValueType.DoubleValue -> Value.DoubleValue(valueString?.toDoubleOrNull() ?: return null)
        Value.ValueType.UrlValue -> Value.UrlValue(parseUrl(valueString) ?: return null)
        Value.ValueType.DateValue -> Value.DateValue(valueString ?: return null)
        Value.ValueType.DateTimeValue -> Value.DateTimeValue(valueString ?: return null)
        // A missing or unknown type falls back to plain text
        else -> Value.TextValue(valueString ?: return null)

    }
}

/**
 * Reverses the tag-plus-string storage written by toInputValueModel.
 */
fun InputValueModel.extractValue() = createValue(
    valueString = valueString,
    valueType = valueType
)

/**
 * Every Value subtype has a branch, and each output must parse back in createValue under the same
 * type tag.
 */
fun Value.valueToString(): String {
    return when(this) {
        is Value.DateTimeValue -> dateTimeValue
        is Value.DateValue -> dateValue
        is Value.DoubleValue -> doubleValue.toString()
        is Value.IntegerValue -> integerValue.toString()
        is Value.TextValue -> textValue
        is Value.UrlValue -> urlValue.toString()
    }
}
