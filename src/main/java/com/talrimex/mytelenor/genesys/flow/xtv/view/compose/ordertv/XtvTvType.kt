/*
 * Lists the four TV packages, XS through L, each with one id and three localized texts that are
 * fixed when the enum is first initialized.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv

import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvOrderLocalizationKey

/**
 * subtitle takes each size's CHANNEL key and description takes its CHANNEL_HD key. ids is a list,
 * though every entry here holds a single id.
 */
enum class XtvTvType(val ids : List<String>, val title: String, val subtitle: String, val description : String) {
    
YETTEL_TV_XS(
    listOf("TVXS"),
    XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_XS.localized(),
    XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_XS_CHANNEL.localized(),
    XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_XS_CHANNEL_HD.localized()
),

YETTEL_TV_S(
    listOf("TVS"),
    XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_S.localized(),
    XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_S_CHANNEL.localized(),
    XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_S_CHANNEL_HD.localized()
),

YETTEL_TV_M(
    listOf("TVM"),
    XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_M.localized(),
    XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_M_CHANNEL.localized(),
    XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_M_CHANNEL_HD.localized()
),

/**
 * Kotlin allows the trailing comma after the last entry, so new sizes can be appended below it.
 */
YETTEL_TV_L(
    listOf("TVL"),
    XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_L.localized(),
    XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_L_CHANNEL.localized(),
    XtvOrderLocalizationKey.XTV_MANIPULATE_TV_CARD_L_CHANNEL_HD.localized()
),
    
}
