package com.talrimex.mytelenor.genesys.ui.custom.inputfield.localization

import com.talrimex.mytelenor.genesys.ui.custom.textField.localization.TextFieldLocalizationKey

/** The input field reads the text field's texts. */
typealias InputFieldLocalizationKey = TextFieldLocalizationKey
