/*
 * Carries a card id that defaults to "REMOVED" when none is passed.
 */
package com.talrimex.mytelenor.genesys.core.model

data class DismissCardData (
    val cardId: String = "REMOVED"
)
