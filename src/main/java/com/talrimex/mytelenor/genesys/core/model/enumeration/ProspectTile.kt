/*
 * Tiles that pair a title key with drawable ids per language and theme; getTiles and getIcon each
 * ask GetLanguageCodeUseCase for the language on every call, where only "hu" selects Hungarian
 * assets and any other code falls back to the English ones.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import com.talrimex.mytelenor.genesys.core.R
import com.talrimex.mytelenor.genesys.core.localisation.initialize.ProspectLocalizationKey
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase

internal enum class ProspectTile(
    val iconHuLight: Int? = null,
    val iconHuDark: Int? = null,
    val iconEnLight: Int? = null,
    val iconEnDark: Int? = null,
    val title: ProspectLocalizationKey
) {
    REGISTRATION(
        R.drawable.registration_hu_light, R.drawable.registration_hu_dark,
        R.drawable.registration_en_light, R.drawable.registration_en_dark,
        ProspectLocalizationKey.PROSPECT_TILE_REGISTRATION_TITLE
    ),
    CARD_ACTIVATION(
        R.drawable.card_activation_hu_light, R.drawable.card_activation_hu_dark,
        R.drawable.card_activation_en_light, R.drawable.card_activation_en_dark,
        ProspectLocalizationKey.PROSPECT_TILE_CARD_ACTIVATION_TITLE
    ),
    /**
     * Has Hungarian icons only, so getIcon returns null for it whenever the language is not "hu".
     */
    SPOT_FINDER(
        R.drawable.spot_finder_light, R.drawable.spot_finder_dark, null, null,
        ProspectLocalizationKey.PROSPECT_TILE_SPOT_FINDER_TITLE
    ),
    /**
     * Has English-branch icons only, so getIcon returns null for it under "hu".
     */
    TOURIST(
        null, null, R.drawable.tourist_light, R.drawable.tourist_dark,
        ProspectLocalizationKey.PROSPECT_TILE_TOURIST_TITLE
    );

    fun getIcon(isDarkMode: Boolean): Int? {
        return if (GetLanguageCodeUseCase().invoke() == "hu") {
            if (isDarkMode) iconHuDark else iconHuLight
        } else {
            if (isDarkMode) iconEnDark else iconEnLight
        }
    }

    companion object {
        /**
         * Starts with REGISTRATION and CARD_ACTIVATION and adds SPOT_FINDER for "hu" or TOURIST
         * otherwise, so every returned tile has an icon for the current language.
         */
        fun getTiles(): List<ProspectTile> {
            return mutableListOf(REGISTRATION, CARD_ACTIVATION).apply {
                if (GetLanguageCodeUseCase().invoke() == "hu") {
                    add(SPOT_FINDER)
                } else {
                    add(TOURIST)
                }
            }.toList()
        }
    }
}
