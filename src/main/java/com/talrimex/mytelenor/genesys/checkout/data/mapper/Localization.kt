package com.talrimex.mytelenor.genesys.checkout.data.mapper

/**
 * Language codes used by localized texts.
 */
object Localization {
    /**
     * Lower-case two-letter codes; other forms will not equal these.
     */
    const val LANG_EN = "en"
    const val LANG_HU = "hu"
}
