package com.talrimex.mytelenor.genesys.ui.custom.textField.type

/**
 * What a text field takes: it picks the keyboard, the visual transformation and the suffix icons.
 */
enum class TextFieldVariant {
    TEXT,
    NUMBER,
    PHONE,
    PASSWORD,
    PASSWORD_NUMBER,
    SEARCH,
}
