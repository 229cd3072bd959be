/*
 * Describes one menu entry read by Gson, which maps the JSON key segmentlist to segmentList, and
 * picks its display name from the current language.
 */
package com.talrimex.mytelenor.genesys.core.model.menu

import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.LocalizedItem
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel

data class MenuItem(
    val id: String?,
    val type: LinkOpener?,
    val redirectlevel: RedirectLevel?,
    val link: String?,
    val icon: String?,
    val name: LocalizedItem?,
    val visible: Boolean = false,
    @SerializedName("segmentlist")
    val segmentList: List<String>?,
) {

    /**
     * Returns the Hungarian text only for code hu; any other code, null included, falls back to
     * English.
     */
    private fun getLanguage(languageCode: String?): String? {
       return if (languageCode == "hu") {
            name!!.hu
        } else {
            name!!.en
        }
    }

    val localizedName: String?
        get() {
            // This guard is needed because getLanguage asserts that name is non-null.
            if (name == null) return null
            val (_, languageCode) = DependencyFactory.localisationManager.getCurrentLanguage()
            return getLanguage(languageCode)
        }
}
