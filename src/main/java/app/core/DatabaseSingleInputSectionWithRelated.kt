/*
 * Holds a section config with an optional select-with-related, date-picker and text input; any of
 * the three may be null.
 */
package app.core

import app.core.FormInput.DatabaseSelectInput.DatabaseSelectInputWithRelated
import app.core.FormInput.DatabaseTextInput
import app.core.FormInput.SimpleInput

data class DatabaseSingleInputSectionWithRelated(
    val base: InputSectionConfig,
    val selectInput: DatabaseSelectInputWithRelated?,
    val datePickerInput: SimpleInput?,
    val textInput: DatabaseTextInput?,
)
