/*
 * Holds header display strings; only savedDate may be null.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.model

data class SavedCardHeaderModel(
    val name: String,
    val yettelId: String,
    val savedDate: String?,
)
