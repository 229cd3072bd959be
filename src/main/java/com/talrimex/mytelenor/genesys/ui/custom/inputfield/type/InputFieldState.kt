package com.talrimex.mytelenor.genesys.ui.custom.inputfield.type

import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldState

/** The input field takes the text field's states. */
typealias InputFieldState = TextFieldState
