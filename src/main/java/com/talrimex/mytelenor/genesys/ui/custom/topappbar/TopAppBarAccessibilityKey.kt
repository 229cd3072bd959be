/*
 * Holds the key for the top app bar's back-arrow text; localized() fetches it from
 * DependencyFactory's localisation manager on each call.
 */
package com.talrimex.mytelenor.genesys.ui.custom.topappbar

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class TopAppBarAccessibilityKey(override val key: String) : Localizable {
    OLIVIA_BACK_ARROW(key = "olivia_back_arrow");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(
            key = key,
        )
    }
}
