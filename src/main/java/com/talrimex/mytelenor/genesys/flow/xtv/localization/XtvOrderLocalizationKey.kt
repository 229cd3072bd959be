/*
 * Keys the texts of the xtv order screen. These cover the menu, the manipulate header and tariff,
 * the TV and streaming tabs, the set-top box prompt, and the fee and price-plan labels. They also
 * cover the TV package cards by size and the streaming service cards. Each constant only holds its
 * lookup key, and localized() passes that key to the shared localisation manager and returns the
 * text it gives.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class XtvOrderLocalizationKey(override val key: String) :
    Localizable {
    XTV_MENU("xtv_menu"),

    XTV_MANIPULATE_TITLE("xtv_manipulate_title"),
    XTV_MANIPULATE_TEXT("xtv_manipulate_text"),
    XTV_MANIPULATE_TARIFF("xtv_manipulate_tariff"),

    XTV_MANIPULATE_TV_TAB("xtv_manipulate_tv_tab"),
    XTV_MANIPULATE_STREAMING_TAB("xtv_manipulate_streaming_tab"),

    XTV_MANIPULATE_SET_TOP_TITLE("xtv_manipulate_settop_title"),
    XTV_MANIPULATE_SET_TOP_TEXT("xtv_manipulate_settop_text"),
    XTV_MANIPULATE_SET_TOP_NEXT("xtv_manipulate_settop_next"),

    XTV_HBO_MAX("xtv_hbomax"),
    /**
     * The key ends in _cr but the constant name does not, so search by the key string when
     * matching translations.
     */
    XTV_PRICE_PLAN("xtv_priceplan_cr"),
    XTV_BASE_FEE("xtv_basefee"),
    XTV_GROSS_FEE("xtv_grossfee"),
    XTV_MAX_GROSS_FEE("xtv_max_grossfee"),
    XTV_ACTIVATE_FEE_MONTH("xtv_activate_fee_month"),

    XTV_MANIPULATE_TV_CARD_DETAILS("xtv_manipulate_tvcard_details"),
    XTV_MANIPULATE_TV_CARD_ACTIVATE("xtv_manipulate_tvcard_activate"),
    XTV_MANIPULATE_TV_CARD_CHANGE("xtv_manipulate_tvcard_change"),
    XTV_MANIPULATE_TV_CARD_DEACTIVATE("xtv_manipulate_tvcard_deactivate"),

    /**
     * Card sizes XS, S, M and L map to the key words xs, mini, midi and maxi, so the constant
     * suffix differs from the key for every size but XS.
     */
    XTV_MANIPULATE_TV_CARD_XS("xtv_manipulate_tvcard_xs"),
    XTV_MANIPULATE_TV_CARD_S("xtv_manipulate_tvcard_mini"),
    XTV_MANIPULATE_TV_CARD_M("xtv_manipulate_tvcard_midi"),
    XTV_MANIPULATE_TV_CARD_L("xtv_manipulate_tvcard_maxi"),

    /**
     * Each size has a name, a channel text and an HD channel text, all built from the same key
     * stem. The channel text appends _channel and the HD text appends _channel_hd.
     */
    XTV_MANIPULATE_TV_CARD_XS_CHANNEL("xtv_manipulate_tvcard_xs_channel"),
    XTV_MANIPULATE_TV_CARD_S_CHANNEL("xtv_manipulate_tvcard_mini_channel"),
    XTV_MANIPULATE_TV_CARD_M_CHANNEL("xtv_manipulate_tvcard_midi_channel"),
    XTV_MANIPULATE_TV_CARD_L_CHANNEL("xtv_manipulate_tvcard_maxi_channel"),

    XTV_MANIPULATE_TV_CARD_XS_CHANNEL_HD("xtv_manipulate_tvcard_xs_channel_hd"),
    XTV_MANIPULATE_TV_CARD_S_CHANNEL_HD("xtv_manipulate_tvcard_mini_channel_hd"),
    XTV_MANIPULATE_TV_CARD_M_CHANNEL_HD("xtv_manipulate_tvcard_midi_channel_hd"),
    XTV_MANIPULATE_TV_CARD_L_CHANNEL_HD("xtv_manipulate_tvcard_maxi_channel_hd"),

    // Streaming
    XTV_MANIPULATE_STREAMING_CARD_DETAILS("xtv_manipulate_streamingcard_details"),
    XTV_MANIPULATE_STREAMING_CARD_DEACTIVATE("xtv_manipulate_streamingcard_deactivate"),
    XTV_MANIPULATE_STREAMING_CARD_ACTIVATE("xtv_manipulate_streamingcard_activate"),

    /**
     * Each streaming service has a title, an info text and a discount info text. Their keys use
     * the xtv_streaming_ stem, not the xtv_manipulate_streamingcard_ stem used by the card actions
     * above.
     */
    XTV_MANIPULATE_STREAMING_CARD_HBO_MAX_TITLE("xtv_streaming_max_title"),
    XTV_MANIPULATE_STREAMING_CARD_HBO_PAK_TITLE2("xtv_streaming_hbopak_title2"),
    XTV_MANIPULATE_STREAMING_CARD_TV2_TITLE("xtv_streaming_tv2_title"),
    XTV_MANIPULATE_STREAMING_CARD_RTL_TITLE("xtv_streaming_rtl_title"),
    
    XTV_MANIPULATE_STREAMING_CARD_HBO_MAX_INFO("xtv_streaming_max_info"),
    XTV_MANIPULATE_STREAMING_CARD_HBO_PAK_INFO("xtv_streaming_hbopak_info"),
    XTV_MANIPULATE_STREAMING_CARD_TV2_INFO("xtv_streaming_tv2_info"),
    XTV_MANIPULATE_STREAMING_CARD_RTL_INFO("xtv_streaming_rtl_info"),

    XTV_MANIPULATE_STREAMING_CARD_HBO_MAX_INFO_DISCOUNT("xtv_streaming_max_info_discount"),
    XTV_MANIPULATE_STREAMING_CARD_HBO_PAK_INFO_DISCOUNT("xtv_streaming_hbopak_discount"),
    XTV_MANIPULATE_STREAMING_CARD_TV2_INFO_DISCOUNT("xtv_streaming_tv2_info_discount"),
    XTV_MANIPULATE_STREAMING_CARD_RTL_INFO_DISCOUNT("xtv_streaming_rtl_info_discount");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
