/*
 * Renders the two outcome screens of checkout, a failure and a success, each as a full-page
 * Scaffold with one SystemMessage pinned to the top. The error screen takes its title and message
 * from the caller, while the success screen reads all its text from string resources. On both
 * screens the only button calls the caller's onClose, so what happens after leaving is up to the
 * caller. Each screen has a light and dark preview.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessage
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessageFactory
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Dynamic Checkout Result Screens
 * 
 * Contains:
 * - Order Error
 * - Order Success
 */

@Composable
fun OrderErrorContent(
    title: String,
    message: String,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    
       // The caller's modifier styles the Scaffold only; the Column below builds its own modifier
       // so it fills exactly the space left inside the Scaffold's innerPadding.
       Scaffold(
           modifier = modifier,
           containerColor = YettelTheme.colors.background.fullPage
       ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller's message becomes the subtitle, and the button label comes from a fixed
            // resource; pressing it only calls onClose, and there is no separate retry action.
            SystemMessage(
                systemMessageConfig = SystemMessageFactory.error(
                    title = title,
                    subtitle = message,
                    primaryButtonText = stringProvider(R.string.summary_error_button),
                    onPrimaryClick = onClose,
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

// region Previews

@PreviewLightDark
@Composable
private fun OrderErrorContentPreview() {
    FeaturePreviewWrapper {
        // The long sample message shows how a multi-line subtitle wraps inside the message.
        OrderErrorContent(
            title = "Order Failed",
            message = "Your order could not be processed. Please check your payment method and try again. If the problem persists, contact customer support for assistance.",
            onClose = {}
        )
    }
}

// endregion

@Composable
fun OrderSuccessContent(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        modifier = modifier,
        containerColor = YettelTheme.colors.background.fullPage
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Unlike the error screen, all three texts come from resources, so the caller supplies
            // only the close action.
            SystemMessage(
                systemMessageConfig = SystemMessageFactory.success(
                    title = stringProvider(R.string.thankyou_success_title),
                    subtitle = stringProvider(R.string.thankyou_success_subtitle),
                    primaryButtonText = stringProvider(R.string.thankyou_success_button),
                    onPrimaryClick = onClose,
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

// region Previews

@PreviewLightDark
@Composable
private fun OrderSuccessContentPreview() {
    FeaturePreviewWrapper {
        // Only onClose is required, so the preview passes a no-op and keeps the default modifier.
        OrderSuccessContent(
            onClose = {}
        )
    }
}

// endregion
