package com.talrimex.mytelenor.genesys.ui.custom.textField.type

/**
 * The state a text field is drawn in: its border, surface and suffix follow it.
 */
enum class TextFieldState {
    DEFAULT,
    DISABLED,
    ERROR,
    WARNING,
    LOADING,
}
