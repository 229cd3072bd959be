/*
 * Contract for looking up localized text by key or string resource, rewriting "loc:"-prefixed view
 * texts, switching language and reloading the textbook, with the parser exposed for direct
 * lookups.
 */
package com.talrimex.mytelenor.genesys.core.localisation

import android.view.ViewGroup

interface LocalizationManager {

    fun currentLanguageFlagResource(): Int
    fun getCurrentLanguage(): Pair<Int, String>
    fun getErrorMessage(errorCode: String): String
    fun getText(resId: Int): String
    fun getText(resId: Int, fallback: String): String
    fun getText(key: String, fallback: String? = null): String
    fun getTextbook(): MutableMap<String, String>
    fun isLocalized(text: String?): Boolean
    fun refreshTextBook(fromAsset: Boolean, languageCode: String? = null)
    fun setTexts(root: ViewGroup)
    fun toggleEnglish()

    val textbookParser: TextbookParser

    companion object {
        /**
         * Hungarian is the default; toggling swaps between it and the English code.
         */
        const val DEFAULT_LANGUAGE_CODE = "hu"
        const val LANGUAGE_CODE_EN = "en"
    }
}
