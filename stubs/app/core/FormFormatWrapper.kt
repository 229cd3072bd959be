// Stand-in for the chat SDK's form message with its input sections (the SDK's core is not served).
package app.core

data class FormFormatWrapper(
    val form: ParentEntryForm,
    val sections: List<DatabaseSingleInputSectionWithRelated>?,
)
