/*
 * Holds the content for a general info screen as stable, immutable values that Compose can
 * compare.
 */
package com.talrimex.mytelenor.genesys.designsystem.screens

import androidx.compose.runtime.Stable

@Stable
data class GeneralInfoProps(
    val image: Any,
    val title: String,
    val description: String? = null,
    val buttons: Buttons = Buttons(),
) {
    /**
     * Each button label defaults to null, so Buttons() sets none.
     */
    @Stable
    data class Buttons(
        val primaryText: String? = null,
        val secondaryText: String? = null,
        val tertiaryText: String? = null
    )
}
