/*
 * Keys the texts of the xtv promo carousel: one shared next button, plus a numbered title and
 * description for each of four slides. Each text is fetched through the shared localisation
 * manager.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class XtvPromoLocalizationKey(override val key: String) :
    Localizable {
    XTV_PROMO_PRIMARY_BUTTON_TEXT("xtv_carousel_next_button"),

    /**
     * Slide N's constants map to carouselTitleN and carouselTextN keys; for example, slide 3 uses
     * xtv_carousel_title3 and xtv_carousel_text3.
     */
    XTV_PROMO_1_TITLE("xtv_carousel_title1"),
    XTV_PROMO_1_DESCRIPTION("xtv_carousel_text1"),

    XTV_PROMO_2_TITLE("xtv_carousel_title2"),
    XTV_PROMO_2_DESCRIPTION("xtv_carousel_text2"),

    XTV_PROMO_3_TITLE("xtv_carousel_title3"),
    XTV_PROMO_3_DESCRIPTION("xtv_carousel_text3"),

    XTV_PROMO_4_TITLE("xtv_carousel_title4"),
    XTV_PROMO_4_DESCRIPTION("xtv_carousel_text4");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
