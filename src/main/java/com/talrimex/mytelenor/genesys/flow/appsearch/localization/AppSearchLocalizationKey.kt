/*
 * Text keys for the app search screen: the hint, the priority list, the empty-result title and
 * subtitle, and the results heading.
 */
package com.talrimex.mytelenor.genesys.flow.appsearch.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class AppSearchLocalizationKey(override val key: String): Localizable {
    APPSEARCH_HINT("appsearch_hint"),
    APPSEARCH_PRIOLIST("appsearch_priolist"),
    APPSEARCH_NORESULT_TITLE("appsearch_noresult_title"),
    APPSEARCH_NORESULT_SUBTITLE("appsearch_noresult_subtitle"),
    APPSEARCH_RESULTS("appsearch_results");

    /**
     * Looks the key up again on each call, so the text follows whatever the localisation manager
     * currently holds.
     */
    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
