/*
 * Catalogue of the streaming add-ons offered in the order TV flow. Each constant holds the ids it
 * stands for, a light and a dark logo URL, three localized texts and two links. The texts come
 * from XtvOrderLocalizationKey.localized(). That call runs once, when the enum class is first
 * initialized, so the texts keep the values returned at that moment for the life of the process.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv

import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvOrderLocalizationKey

/**
 * ids is a list so that one constant can stand for several ids. Every entry has at least one id,
 * and TV2 has two.
 */
enum class XtvStreamingType(
    val ids: List<String>,
    val imageUrl: String,
    val darkImageUrl: String,
    val title: String,
    val description: String,
    val discountDescription: String,
    val detailsUrl: String,
    val streamingWebsiteUrl: String,
) {


    /**
     * RTL and TV2 pass the same URL for imageUrl and darkImageUrl, so their logo does not change
     * between light and dark themes.
     */
    RTL(
        listOf("RTLMP1"),
        "https://static.tvoperator.example/images/0x0/auto/rtl-logo-120h_hjybkocw.png?v=1",
        "https://static.tvoperator.example/images/0x0/auto/rtl-logo-120h_hjybkocw.png?v=1",
        XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_CARD_RTL_TITLE.localized(),
        XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_CARD_RTL_INFO.localized(),
        XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_CARD_RTL_INFO_DISCOUNT.localized(),
        "https://www.tvoperator.example/tv/rtlpluszactive",
        "https://rtl.hu/rtlplusz-active"
    ),

    TV2(
        listOf("TV2PP1", "TV2PP2"),
        "https://static.tvoperator.example/images/0x0/auto/tv2-premium-logo-120h_tyn2rehs.png?v=1",
        "https://static.tvoperator.example/images/0x0/auto/tv2-premium-logo-120h_tyn2rehs.png?v=1",
        XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_CARD_TV2_TITLE.localized(),
        XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_CARD_TV2_INFO.localized(),
        XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_CARD_TV2_INFO_DISCOUNT.localized(),
        "https://www.tvoperator.example/tv/tv2pp",
        "https://tv2play.hu"
    ),

    /**
     * HBO_MAX and HBO_PAK are the entries whose light and dark logos differ. Here, as in every
     * entry, detailsUrl stays on tvoperator.example while streamingWebsiteUrl points at the
     * service's own site.
     */
    HBO_MAX(
        listOf("HBOMAX"),
        "https://static.tvoperator.example/images/0x0/auto/hbomax-normal-194x45_n8b3j6pc.png",
        "https://static.tvoperator.example/images/0x0/auto/hbomax-white-194x45_nstwmqcm.png",
        XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_CARD_HBO_MAX_TITLE.localized(),
        XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_CARD_HBO_MAX_INFO.localized(),
        XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_CARD_HBO_MAX_INFO_DISCOUNT.localized(),
        "https://www.tvoperator.example/tv/hbomax",
        "https://play.hbomax.com"
    ),

    HBO_PAK(
        listOf("HBOPAK"),
        "https://static.tvoperator.example/images/0x0/auto/hbo-pak-logo-lightmode-1_v1iciaij.png?v=1",
        "https://static.tvoperator.example/images/0x0/auto/hbo-pak-logo-darkmode-1_ljpx3zxi.png?v=1",
        XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_CARD_HBO_PAK_TITLE2.localized(),
        XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_CARD_HBO_PAK_INFO.localized(),
        XtvOrderLocalizationKey.XTV_MANIPULATE_STREAMING_CARD_HBO_PAK_INFO_DISCOUNT.localized(),
        "https://www.tvoperator.example/tv/max",
        "https://www.max.com/hu/hu"
    )
}
