package com.talrimex.mytelenor.genesys.flow.services.compose.screen

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.services.model.ResultUiModel
import com.talrimex.mytelenor.genesys.flow.services.model.ResultUiState

// Result screen showing a sample success state.
internal val servicesResultScreenPreviewContent: @Composable () -> Unit = {
    ServicesResultScreen(
        resultUiState = ResultUiState.Success(
            ResultUiModel(
                title = "Title",
                description = "Description",
                primaryBtnText = "Primary button text",
                secondaryBtnText = "Secondary button text",
                icon = ""
            ),
        ),
        onPrimaryBtnClick = {},
    )
}
