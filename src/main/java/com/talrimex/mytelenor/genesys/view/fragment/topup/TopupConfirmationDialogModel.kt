package com.talrimex.mytelenor.genesys.view.fragment.topup

/**
 * This class is used to specify UI for top up confirmation dialog
 * @param title : String : Title of the dialog
 * @param message : String : Body text of the dialog
 * @param message2 : String : Secondary body text
 * @param expirationText : String : Label shown with the expiration date
 * @param expirationDate : String : Optional - null or empty hides the expiration fields
 * @param priceTitle : Optional - return null to hide the field
 * @param price : Optional - return null to hide the field
 * @param unitOfMeasurement : Optional - text of the price currency field
 * @param serviceType : String : Optional - return null to hide the field
 * @param confirmText : String : Optional - label of the confirm button
 * @param confirmAction : () -> Unit : Action to be performed when confirm action performed
 * @param cancelText : String : Optional - label of the cancel button
 * @param cancelAction : () -> Unit : Action to be performed on cancel
 */
data class TopupConfirmationDialogModel(
    val title: String,
    val message: String,
    val message2: String?,
    val expirationText: String?,
    val expirationDate: String?,
    val priceTitle: String?,
    val price: String?,
    val unitOfMeasurement: String?,
    val serviceType: String?,
    val confirmText: String?,
    val confirmAction: () -> Unit,
    val cancelText: String?,
    val cancelAction: () -> Unit,
    val screenName: String? = null
)
