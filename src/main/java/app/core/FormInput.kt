/*
 * Models stored form inputs as a closed set of three variants: text, select and a
 * date-picker-style input. Each variant fixes its inputType by default, so callers can branch
 * either on that value or on the subtype.
 */
package app.core

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

sealed interface FormInput {
    /**
     * This is a plain class, so two instances with equal fields are still unequal, unlike
     * DatabaseSelectInput.
     */
    class DatabaseTextInput(
        val parentSectionId: Long,
        val id: String,
        val label: String,
        val hintText: String? = null,
        val required: Boolean? = false,
        val textInputType: Input.TextInput.TextInputType?,
        val placeholder: String? = null,
        val helpText: String? = null,
        val maxLength: Int? = null,
        val contentType: Input.TextInput.TextContentType? = null,
        val keyboardType: Input.TextInput.TextKeyboardType? = null,
        override val inputType: Input.InputType = Input.InputType.TextInput,
    ) : FormInput

    /**
     * As a data class, it compares and copies by field. required is nullable, so null and false
     * are distinct states.
     */
    data class DatabaseSelectInput(
        val parentSectionId: Long,
        val id: String,
        val label: String,
        val hintText: String? = null,
        val required: Boolean? = false,
        val multipleSelection: Boolean = false,
        val selectedOptionIndex: Int? = null,
        override val inputType: Input.InputType = Input.InputType.SelectInput,
    ) : FormInput {
        /**
         * Pairs a select input with its option list, whose element type is not fixed here.
         */
        data class DatabaseSelectInputWithRelated(
            val base: DatabaseSelectInput,
            val optionItems: List<*>,
        )
    }

    class SimpleInput(
        val parentSectionId: Long,
        val id: String,
        val label: String,
        val hintText: String? = null,
        val required: Boolean? = false,
        val dateFormat: String? = null,
        val startDate: String? = null,
        val minimumDate: String? = null,
        val maximumDate: String? = null,
        override val inputType: Input.InputType = Input.InputType.DatePickerInput,
    ) : FormInput

    val inputType: Input.InputType
}
