// Stand-in for the chat SDK's form input value with its selected options (the SDK's core is not served).
package app.core

data class InputValueContent(
    val inputValue: InputValueModel,
    val selectedOptions: List<DatabaseOptionItem>?,
)
