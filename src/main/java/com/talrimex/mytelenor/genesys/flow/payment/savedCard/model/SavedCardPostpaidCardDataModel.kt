/*
 * Holds one card entry: a numeric number, display text and an expiration-date string.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.model

data class SavedCardPostpaidCardDataModel(
    val number: Int,
    val text: String,
    val expirationDate: String,
)
