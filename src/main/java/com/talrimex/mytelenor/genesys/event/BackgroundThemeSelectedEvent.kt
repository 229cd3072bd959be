/*
 * Carries the chosen background theme item as an immutable, value-compared event.
 */
package com.talrimex.mytelenor.genesys.event

import com.talrimex.mytelenor.genesys.view.custom.BackgroundThemeItemModel

data class BackgroundThemeSelectedEvent(
    val themeItemModel: BackgroundThemeItemModel
)
