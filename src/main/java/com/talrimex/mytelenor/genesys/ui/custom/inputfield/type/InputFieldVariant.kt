package com.talrimex.mytelenor.genesys.ui.custom.inputfield.type

import com.talrimex.mytelenor.genesys.ui.custom.textField.type.TextFieldVariant

/** The input field takes the text field's variants. */
typealias InputFieldVariant = TextFieldVariant
