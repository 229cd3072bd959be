/*
 * Provides the title and body text keys for the xtv loading screen, which the shared localisation
 * manager resolves to display text.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class XtvLoadingLocalizationKey(override val key: String) :
    Localizable {
    XTV_LOADING_TITLE("xtv_loading_title"),
    XTV_LOADING_TEXT("xtv_loading_text");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
