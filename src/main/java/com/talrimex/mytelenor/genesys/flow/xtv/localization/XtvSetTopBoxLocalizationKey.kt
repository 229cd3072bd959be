/*
 * Names the set-top box screen texts for the no-box state, the box list with its active and
 * inactive tabs, errors and inactive-box actions. Each one is bound to a string key that is
 * resolved through the shared localisation manager.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.localization

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class XtvSetTopBoxLocalizationKey(override val key: String) : Localizable {
    XTV_SET_TOP_MENU("xtv_settop_menu"),
    XTV_SET_TOP_NOBOX_TITLE("xtv_settop_nobox_title"),
    XTV_SET_TOP_NOBOX_TEXT("xtv_settop_nobox_text"),
    XTV_SET_TOP_NOBOX_ADD("xtv_settop_nobox_add"),
    XTV_SET_TOP_NOBOX_CALLBACK("xtv_settop_nobox_callback"),
    XTV_SET_TOP_NOBOX_CANCEL("xtv_settop_nobox_cancel"),
    XTV_SET_TOP_BOX_TITLE("xtv_settop_box_title"),
    XTV_SET_TOP_BOX_TEXT("xtv_settop_box_text"),
    XTV_SET_TOP_BOX_ACTIVE_TAB("xtv_settop_box_active_tab"),
    XTV_SET_TOP_BOX_INACTIVE_TAB("xtv_settop_box_inactive_tab"),
    /**
     * The constant name ends in LIST_ITEM but its key ends in _list, and lookups use only the key
     * string.
     */
    XTV_SET_TOP_BOX_LIST_ITEM("xtv_settop_box_list"),
    XTV_SET_TOP_BOX_DEFAULT_ERROR("xtv_settop_box_default_error"),
    XTV_SET_TOP_BOX_INACTIVE_PENALTY("xtv_settop_box_inactive_penalty"),
    XTV_SET_TOP_BOX_INACTIVE_BOOK("xtv_settop_box_inactive_book");

    override fun localized(): String = DependencyFactory.localisationManager.getText(key)
}
