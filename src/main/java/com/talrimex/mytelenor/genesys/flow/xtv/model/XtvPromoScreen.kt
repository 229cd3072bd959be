/*
 * Defines the four promo pages of the XTV flow as a fixed, ordered set, each pairing a title key,
 * a description key and a drawable resource.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.model

import androidx.annotation.DrawableRes
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvPromoLocalizationKey

enum class XtvPromoScreen(
    val titleKey: XtvPromoLocalizationKey,
    val descriptionKey: XtvPromoLocalizationKey,
    @DrawableRes val imageResId: Int
) {
    FIRST(
        XtvPromoLocalizationKey.XTV_PROMO_1_TITLE,
        XtvPromoLocalizationKey.XTV_PROMO_1_DESCRIPTION,
        R.drawable.carouseles_first
    ),
    SECOND(
        XtvPromoLocalizationKey.XTV_PROMO_2_TITLE,
        XtvPromoLocalizationKey.XTV_PROMO_2_DESCRIPTION,
        R.drawable.carouseles_second
    ),
    THIRD(
        XtvPromoLocalizationKey.XTV_PROMO_3_TITLE,
        XtvPromoLocalizationKey.XTV_PROMO_3_DESCRIPTION,
        R.drawable.carouseles_third
    ),
    FOURTH(
        XtvPromoLocalizationKey.XTV_PROMO_4_TITLE,
        XtvPromoLocalizationKey.XTV_PROMO_4_DESCRIPTION,
        R.drawable.carouseles_fourth
    )
    ;
}
