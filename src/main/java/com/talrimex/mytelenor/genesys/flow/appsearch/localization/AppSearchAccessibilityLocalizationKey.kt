/*
 * Accessibility labels for the app search close and search buttons. Each resolves its key through
 * the shared localisation manager whenever it is asked.
 */
package com.talrimex.mytelenor.genesys.flow.appsearch.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class AppSearchAccessibilityLocalizationKey(override val key: String): Localizable {
    CLOSE_BUTTON("olivia_close"),
    SEARCH_BUTTON("olivia_search");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
