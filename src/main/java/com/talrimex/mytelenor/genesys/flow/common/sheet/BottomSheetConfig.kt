/*
 * Holds a bottom sheet's settings: title, optional text, up to three optional buttons, and whether
 * gestures are allowed, which defaults to true.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

data class BottomSheetConfig(
    val title: String = "",
    val content: String? = null,
    val sheetGesturesEnabled: Boolean = true,
    val primaryButtonConfig: ButtonConfig? = null,
    val secondaryButtonConfig: ButtonConfig? = null,
    val tertiaryButtonConfig: ButtonConfig? = null,
)
