/*
 * Renders the confirmation body of the network security bottom sheet, picking content by the
 * dialog type variant. Order and Campaign both show order content but send the order click to
 * different callbacks, and only Order adds the localized confirmation note. Cancellation shows
 * cancellation content with the expiration date. In each branch, cancel reports the transaction id
 * and then closes the sheet.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.screen.networksecurity

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.services.compose.components.details.CancellationContent
import com.talrimex.mytelenor.genesys.flow.services.compose.components.details.OrderContent
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.flow.services.model.ConfirmationDialogType
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceDetailsUiModel

/**
 * The callbacks get the transaction id carried by the dialog type. Price, service type and
 * expiration date come from the UI model.
 */
@Composable
fun NetworkSecurityBottomSheet(
    dialogType: ConfirmationDialogType,
    uiModel: ServiceDetailsUiModel,
    onCampaignOrderClick: (String) -> Unit,
    onServiceOrderClick: (String) -> Unit,
    onCancelClick: (String) -> Unit,
    isBottomSheetOpen: (Boolean) -> Unit,
    onConfirmCancelServiceClick: (String) -> Unit,
) {
    when (dialogType) {
        is ConfirmationDialogType.Order -> {
            // Unlike cancel, the order click does not close the sheet here.
            OrderContent(
                message = dialogType.message,
                price = uiModel.price,
                serviceType = uiModel.serviceType,
                onOrderClick = { onServiceOrderClick(dialogType.transactionId) },
                onCancelClick = {
                    onCancelClick(dialogType.transactionId)
                    isBottomSheetOpen(false)
                },
                note =
                    ServicesLocalizationKey.SERVICES_NETWORKSECURITY_CONFIRM_TEXT.localize(),
            )
        }

        is ConfirmationDialogType.Cancellation -> {
            // Confirming only forwards the transaction id; this content closes the sheet only
            // through the cancel action.
            CancellationContent(
                message = dialogType.message,
                price = uiModel.price,
                serviceType = uiModel.serviceType,
                expDate = uiModel.expirationDate,
                onConfirmCancelServiceClick = { onConfirmCancelServiceClick(dialogType.transactionId) },
                onCancelClick = {
                    onCancelClick(dialogType.transactionId)
                    isBottomSheetOpen(false)
                },
            )
        }

        is ConfirmationDialogType.Campaign -> {
            // Matches the Order branch but routes to the campaign callback and passes no note.
            OrderContent(
                message = dialogType.message,
                price = uiModel.price,
                serviceType = uiModel.serviceType,
                onOrderClick = { onCampaignOrderClick(dialogType.transactionId) },
                onCancelClick = {
                    onCancelClick(dialogType.transactionId)
                    isBottomSheetOpen(false)
                },
            )
        }
    }
}
