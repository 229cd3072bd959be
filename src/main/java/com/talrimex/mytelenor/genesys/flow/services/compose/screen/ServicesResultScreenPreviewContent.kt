package com.talrimex.mytelenor.genesys.flow.services.compose.screen

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.services.model.ResultUiModel
import com.talrimex.mytelenor.genesys.flow.services.model.ResultUiState

// Result screen showing a sample success state.
internal val servicesResultScreenPreviewContent: @Composable () -> Unit = {
    ServicesResultScreen(
        state = ResultUiState.Success(
            ResultUiModel(
                title = "Title",
                description = "Description",
                primaryButtonText = "Primary button text",
                secondaryButtonText = "Secondary button text",
                imageUrl = ""
            ),
        ),
        onNavigateToTopUp = {},
    )
}
