package app.core

/**
 * Every input is nullable. Equality compares the base and all three inputs.
 */
data class DatabaseSingleInputSectionWithRelated(
    val base: InputSectionConfig,
    val selectInput: DatabaseSelectInputWithRelated?,
    val datePickerInput: SimpleInput?,
    val textInput: DatabaseTextInput?,
)
