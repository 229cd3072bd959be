/*
 * Binds each accessibility text of the account editor to a localisation key. Callers get the
 * spoken text through localized(), which asks the shared localisation manager in
 * DependencyFactory.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

// Accessibility descriptions used by the Account Editor
enum class AccountEditorAccessibilityLocalizationKey(override val key: String) : Localizable {
    ACCOUNT_EDITOR_EDIT_PASSWORD("editaccount_password_btn"),
    ACCOUNT_EDITOR_EDIT_PHONE_NUMBER("editaccount_primary_number_btn"),
    ACCOUNT_EDITOR_SUBSCRIPTION_DETAILS("subscriptiondetails_title"),
    ACCOUNT_EDITOR_REMOVE_SUBSCRIPTION("editaccount_remove_subscription_btn");

    /**
     * Looks the key up on every call and stores nothing in the enum, so the result is whatever the
     * manager returns at that moment.
     */
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
