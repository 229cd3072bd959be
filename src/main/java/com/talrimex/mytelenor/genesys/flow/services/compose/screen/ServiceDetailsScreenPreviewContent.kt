package com.talrimex.mytelenor.genesys.flow.services.compose.screen

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.services.compose.previewdata.ServicesPreviewData

// Service details screen filled with preview data and no-op callbacks.
internal val serviceDetailsScreenPreviewContent: @Composable () -> Unit = {
    ServiceDetailsScreenContent(
        model = ServicesPreviewData.serviceDetails,
        onBackClick = {},
        onNavigateToTopUp = {},
        onOrderService = {},
        onCancelService = {},
        onConfirmCampaignOrder = {},
        onConfirmServiceOrder = {},
        onCancelTransactionAndHide = {},
        onCancelTransaction = {},
        onHideBottomSheet = {}
    )
}
