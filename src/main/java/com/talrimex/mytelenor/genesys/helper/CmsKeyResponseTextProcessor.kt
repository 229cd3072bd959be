/*
 * Looks up localized text for a CMS key through the shared localisation manager. A null or blank
 * key returns an empty string without any lookup.
 */
package com.talrimex.mytelenor.genesys.helper

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory

object CmsKeyResponseTextProcessor {
    private val localizationManager = DependencyFactory.localisationManager
    fun resolve(
        key: String?
    ): String {
        if(key.isNullOrBlank()) {
            return ""
        }
        return localizationManager.getText(key)
    }
}
