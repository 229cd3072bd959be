/*
 * Maps each text of the flow to its localization key; localized resolves a constant's key through
 * the shared localisation manager.
 */
package com.talrimex.mytelenor.genesys.flow.dap.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class DapLocalizationKey(override val key: String) : Localizable {
    DAP_IN_PROGRESS_TITLE("dap_inprogress_title"),
    DAP_IN_PROGRESS_DESCRIPTION("dap_inprogress_desc"),
    DAP_GENERIC_ERROR_TITLE("dap_error_generic_title"),
    DAP_GENERIC_ERROR_DESCRIPTION("dap_error_generic_desc"),
    DAP_UNEXPECTED_ERROR_TITLE("dap_error_unexpected_title"),
    DAP_UNEXPECTED_ERROR_DESCRIPTION("dap_error_unexpected_desc"),
    DAP_NOT_FOUND_ERROR_TITLE("dap_error_notfound_title"),
    DAP_NOT_FOUND_ERROR_DESCRIPTION("dap_error_notfound_desc"),
    ACCOUNT_DETAILS_DAP_RETRY_BUTTON("accountdetails_dap_retry_btn"),
    ACCOUNT_DETAILS_DAP_BACK_BUTTON("accountdetails_dap_back_btn"),
    /**
     * Uses a key named for the web view redirect screen rather than a dap-specific one.
     */
    LOADING_IN_PROGRESS("webview_redirect_screen_loading_text"),
    ;

    /**
     * Resolves on every call and caches nothing, so the text follows whatever the manager returns
     * at that moment.
     */
    override fun localized() = DependencyFactory.localisationManager.getText(key)
}
