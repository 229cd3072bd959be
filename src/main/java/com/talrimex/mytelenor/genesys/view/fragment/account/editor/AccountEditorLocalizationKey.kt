/*
 * Keys for localized account editor texts. Each constant holds a lookup key string, and
 * localized() resolves that key through the shared localisation manager each time it is called.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.editor

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class AccountEditorLocalizationKey(override val key: String): Localizable {
    DAP_SUCCESS_NOTIFICATION_TITLE("dap_success_notification_title"),
    DAP_SUCCESS_NOTIFICATION_DESC("dap_success_notification_desc"),
    DAP_SUCCESS_NOTIFICATION_CLOSE("dap_success_notification_close"),
    DAP_SUCCESS_NOTIFICATION_LINK("dap_success_notification_link"),

    ACCOUNT_DETAILS_DAP_BTN("accountdetails_dap_btn");

    /**
     * Nothing is cached, so the text returned is whatever the manager returns when this is called.
     */
    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
