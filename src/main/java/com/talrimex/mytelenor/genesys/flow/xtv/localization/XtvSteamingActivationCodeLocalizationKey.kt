/*
 * Names the texts for the streaming activation screen and the not-active screen. Each one is bound
 * to a string key that localized() passes to the shared localisation manager.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class XtvSteamingActivationCodeLocalizationKey(override val key: String) : Localizable {
    XTV_STREAMING_ACTIVATE_TEXT("xtv_streaming_activate_text"),
    XTV_STREAMING_ACTIVATE_LINK("xtv_streaming_activate_link"),
    XTV_STREAMING_ACTIVATE_TITLE("xtv_streaming_activate_title"),
    XTV_STREAMING_ACTIVATE_GUIDE("xtv_streaming_activate_guide"),
    XTV_STREAMING_ACTIVATE_GO_APP("xtv_streaming_activate_go_app"),
    /**
     * Unlike its neighbours, this key has the xtv_confirm prefix, so its text is stored under a
     * confirm-screen key and not a streaming one.
     */
    XTV_SUCCESS_END_BUTTON("xtv_confirm_success_end_button"),
    XTV_STREAMING_HBO_PAK_GUIDE("xtv_streaming_hbopak_guide"),
    XTV_STREAMING_NOT_ACTIVE_TEXT("xtv_streaming_not_active_text"),
    XTV_STREAMING_NOT_ACTIVE_LINK("xtv_streaming_not_active_link"),
    XTV_STREAMING_NOT_ACTIVE_TITLE("xtv_streaming_not_active_title"),
    XTV_STREAMING_NOT_ACTIVE_GUIDE("xtv_streaming_not_active_guide"),
    XTV_STREAMING_NOT_ACTIVE_NEXT("xtv_streaming_not_active_next"),
    XTV_STREAMING_NOT_ACTIVE_BACK("xtv_streaming_not_active_back");

    /**
     * Each call looks the text up again, and the enum caches nothing.
     */
    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
