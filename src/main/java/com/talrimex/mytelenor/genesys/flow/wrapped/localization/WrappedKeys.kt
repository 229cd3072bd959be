/*
 * Maps each wrapped-screen text to its localisation key and resolves that key through the shared
 * localisation manager whenever it is asked for.
 */
package com.talrimex.mytelenor.genesys.flow.wrapped.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class WrappedKeys(override val key: String) : Localizable {
    HEADER("wrapped_header"),
    TITLE("wrapped_consent_fullscreen_title"),
    DESCRIPTION("wrapped_consent_fullscreen_txt"),
    CONSENT_BUTTON("wrapped_consent_fullscreen_btn"),
    CLOSE_BUTTON("wrapped_consent_fullscreen_close_btn"),
    LOADING("wrapped_loading_txt"),
    ;

    /**
     * The key is looked up on every call and nothing is cached in the enum, so the result reflects
     * whatever the manager holds at that moment.
     */
    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
