/*
 * Shows the address search loading state as a design-system SystemMessage, with a title and
 * subtitle from string resources, and previews the screen's content.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.ui

import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessage
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage.SystemMessageFactory
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

@Composable
internal fun LoadingContent(
    innerPadding: PaddingValues
) {
    // The caller's innerPadding is applied as a modifier, so the message is laid out inside the
    // space the caller leaves free.
    SystemMessage(
        systemMessageConfig = SystemMessageFactory.loading(
            title = stringProvider(R.string.address_search_loading_title),
            subtitle = stringProvider(R.string.address_search_loading_subtitle),
        ),
        modifier = Modifier.padding(innerPadding)
    )
}

@PreviewLightDark
@Composable
private fun AddressSearchScreenPreviewContent() {
    // All three callbacks are no-ops, so taps in the preview do nothing.
    ScreenContent(
        onNavigation = {},
        onUiAction = {},
        onOpenChatSupport = {}
    )
}
