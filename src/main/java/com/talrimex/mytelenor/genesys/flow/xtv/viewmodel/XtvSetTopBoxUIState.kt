/*
 * Holds the set-top box screen state and derives its localized title and text from the two box
 * lists.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import com.talrimex.mytelenor.genesys.core.model.xtv.TVBox
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvSetTopBoxLocalizationKey

data class XtvSetTopBoxUIState(
    val activeSetTopBoxes: List<TVBox>? = null,
    val inactiveSetTopBoxes: List<TVBox>? = null
) {
    /**
     * Null is not empty here: two null lists give false and the box wording, while two empty lists
     * give true and the no-box wording.
     */
    val isSetTopBoxesEmpty: Boolean =
        activeSetTopBoxes?.isEmpty() == true && inactiveSetTopBoxes?.isEmpty() == true
    val title: String =
        if (isSetTopBoxesEmpty) XtvSetTopBoxLocalizationKey.XTV_SET_TOP_NOBOX_TITLE.localized() else XtvSetTopBoxLocalizationKey.XTV_SET_TOP_BOX_TITLE.localized()
    val text: String =
        if (isSetTopBoxesEmpty) XtvSetTopBoxLocalizationKey.XTV_SET_TOP_NOBOX_TEXT.localized() else XtvSetTopBoxLocalizationKey.XTV_SET_TOP_BOX_TEXT.localized()
}
