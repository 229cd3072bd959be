/*
 * One cookie category row: its type, title and description texts, and a switch state that defaults
 * to off.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.model

import com.talrimex.mytelenor.genesys.core.localisation.Localizable

data class CookieDetails(
    val type: CookieType,
    val title: Localizable,
    val description: Localizable,
    val checked: Boolean = false
)
