/*
 * Names which confirmation dialog to show (order, campaign or cancellation), each carrying a
 * transaction id and message.
 */
package com.talrimex.mytelenor.genesys.flow.services.model

sealed interface ConfirmationDialogType {
    data class Order(val transactionId: String,val message: String) : ConfirmationDialogType
    data class Campaign(val transactionId: String,val message: String) : ConfirmationDialogType
    data class Cancellation(val transactionId: String,val message: String) : ConfirmationDialogType
}
