/*
 * Chooses the body of the details bottom sheet from the confirmation dialog type. Campaign and
 * order confirmations share OrderContent, while a cancellation shows CancellationContent, which
 * also takes the expiration date. The message comes from the dialog type, and the price and
 * service type come from the UI model. Every callback is bound to the dialog's transactionId.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.services.model.ConfirmationDialogType
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceDetailsUiModel

@Composable
internal fun DetailsBottomSheetContent(
    dialogType: ConfirmationDialogType,
    uiModel: ServiceDetailsUiModel,
    onCampaignOrderClick: (String) -> Unit,
    onServiceOrderClick: (id: String) -> Unit,
    onCancelClick: (transactionId: String) -> Unit,
    onConfirmCancelServiceClick: (id: String) -> Unit,
) {
    // Campaign and Order render the same OrderContent and differ only in which order callback
    // fires, so a campaign dialog never reaches onServiceOrderClick. The dismiss action in each
    // branch reports the transactionId rather than doing a plain close.
    when (dialogType) {
        is ConfirmationDialogType.Campaign -> OrderContent(
            message = dialogType.message,
            price = uiModel.price,
            serviceType = uiModel.serviceType,
            onOrderClick = { onCampaignOrderClick(dialogType.transactionId) },
            onCancelClick = { onCancelClick(dialogType.transactionId) },
        )

        is ConfirmationDialogType.Cancellation -> CancellationContent(
            message = dialogType.message,
            price = uiModel.price,
            serviceType = uiModel.serviceType,
            expDate = uiModel.expirationDate,
            onConfirmCancelServiceClick = { onConfirmCancelServiceClick(dialogType.transactionId) },
            onCancelClick = { onCancelClick(dialogType.transactionId) },
        )

        is ConfirmationDialogType.Order -> OrderContent(
            message = dialogType.message,
            price = uiModel.price,
            serviceType = uiModel.serviceType,
            onOrderClick = { onServiceOrderClick(dialogType.transactionId) },
            onCancelClick = { onCancelClick(dialogType.transactionId) },
        )
    }
}
