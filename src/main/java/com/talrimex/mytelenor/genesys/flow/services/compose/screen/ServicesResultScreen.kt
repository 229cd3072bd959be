/*
 * Renders the result page of a services flow from a nullable ResultUiState, drawing every visible
 * case through AppGeneralInfoScreen inside a full-size box. Success, NotEnoughBalance and any
 * other Error each get their own button setup. Buttons either act on the hosting activity or call
 * the caller's onNavigateToTopUp. A null or unmatched state draws nothing.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.screen

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.services.model.ResultUiState
import com.talrimex.mytelenor.genesys.manager.RatingManager
import com.talrimex.mytelenor.genesys.ui.AppGeneralInfoScreen

@Composable
fun ServicesResultScreen(
    state: ResultUiState?,
    onNavigateToTopUp: () -> Unit
) {
    // Can be null when no activity hosts the content, as in a preview. Each action uses a safe
    // call, so it then does nothing.
    val activity = LocalActivity.current

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        when (state) {
            is ResultUiState.Success -> {
                val uiModel = state.uiModel
                AppGeneralInfoScreen(
                    image = uiModel.imageUrl,
                    title = uiModel.title,
                    primaryLabel = uiModel.primaryButtonText,
                    onPrimaryClick = {
                        activity?.let {
                            // The success primary button hands the activity to RatingManager, and
                            // the secondary button closes the activity.
                            RatingManager.externalRating(it)
                        }
                    },
                    secondaryLabel = uiModel.secondaryButtonText.orEmpty(),
                    onSecondaryClick = {
                        activity?.finish()
                    },
                    description = uiModel.description,
                )
            }

            is ResultUiState.Error -> {
                val uiModel = state.uiModel
                // For this error the roles swap: primary closes the activity and secondary opens
                // top-up. requireNotNull throws IllegalArgumentException if the model has no
                // secondary text.
                if (state is ResultUiState.Error.NotEnoughBalance) {
                    AppGeneralInfoScreen(
                        image = uiModel.imageUrl,
                        title = uiModel.title,
                        primaryLabel = uiModel.primaryButtonText,
                        onPrimaryClick = {
                            activity?.finish()
                        },
                        secondaryLabel = requireNotNull(uiModel.secondaryButtonText),
                        onSecondaryClick = onNavigateToTopUp,
                        description = uiModel.description,
                    )
                } else {
                    // Other errors show only a primary button that closes the activity.
                    AppGeneralInfoScreen(
                        image = uiModel.imageUrl,
                        title = uiModel.title,
                        primaryLabel = uiModel.primaryButtonText,
                        onPrimaryClick = {
                            activity?.finish()
                        },
                        description = uiModel.description,
                    )
                }
            }

            else -> Unit
        }
    }
}

@PreviewLightDark
@Composable
private fun ServicesResultScreenPreview() {
    YettelTheme(isSystemInDarkTheme()) {
        // With a null state the preview shows only the empty box, in light and dark.
        ServicesResultScreen(state = null, onNavigateToTopUp = {})
    }
}
