package com.talrimex.mytelenor.genesys.flow.services.compose.screen

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.services.compose.previewdata.ServicesPreviewData

// Services list screen filled with preview data and no-op callbacks.
internal val servicesScreenPreviewContent: @Composable () -> Unit = {
    ServicesScreenContent(
        title = "Services",
        state = ServicesPreviewData.services,
        onBackClick = {},
        onSelectService = {},
        onRefresh = {},
        isRefreshing = false,
    )
}
