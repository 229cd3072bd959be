/*
 * Supplies the native offers title as a localizable key whose text is fetched from the shared
 * localisation manager on every call.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

internal enum class NativeOffersLocalizationKey(override val key: String) : Localizable {
    NATIVE_OFFERS_TITLE(key = "nav_offers");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
