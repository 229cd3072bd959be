/*
 * Lists the text field's translatable strings by key; localized() asks DependencyFactory's
 * localisation manager for the text on every call. InputFieldLocalizationKey is an alias of this
 * enum, so the input field uses these same keys.
 */
package com.talrimex.mytelenor.genesys.ui.custom.textField.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class TextFieldLocalizationKey(override val key: String) : Localizable {
    TEXT_FIELD_CLEAR_ICON(key = "olivia_text_field_clear_icon"),
    TEXT_FIELD_MANDATORY(key = "olivia_text_field_mandatory"),
    TEXT_FIELD_OPTIONAL(key = "olivia_text_field_optional"),
    TEXT_FIELD_PASSWORD_VISIBILITY(key = "olivia_text_field_password_visibility");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(
            key = key,
        )
    }
}
