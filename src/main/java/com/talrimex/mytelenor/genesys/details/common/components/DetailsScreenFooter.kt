package com.talrimex.mytelenor.genesys.details.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Composable component representing the footer section of a details screen.
 * Displays various navigation items such as call support, find store, start chat,
 * terms and conditions, consents, and invoice details.
 *
 * @param onCallSupportClick Callback invoked when the call support item is clicked.
 * @param onFindStoreClick Callback invoked when the find store item is clicked.
 * @param onChatSupportClick Callback invoked when the start chat item is clicked.
 * @param onTermsAndConditionsClick Callback invoked when the terms and conditions item is clicked.
 * @param onConsentsClick Callback invoked when the consents item is clicked.
 * @param onInvoiceDetailsClick Callback invoked when the invoice details item is clicked.
 * @param modifier Modifier for styling and layout.
 */
@Composable
fun DetailsScreenFooter(
    onCallSupportClick: () -> Unit,
    onFindStoreClick: () -> Unit,
    onChatSupportClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onConsentsClick: () -> Unit,
    onInvoiceDetailsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Children are laid out top to bottom in the order written, with a dp16 gap between each pair
    // and none before the first or after the last. Reordering the calls below reorders the screen.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        // Arguments are passed by position and must stay in the order call support, find store,
        // chat. All three share the () -> Unit type, so a swap still compiles but sends taps to
        // the wrong action.
        SomethingWentWrongCard(onCallSupportClick, onFindStoreClick, onChatSupportClick)

        DetailsNavigationItemCard(
            stringProvider(R.string.details_screen_documents),
            R.drawable.ic_terms_and_conditions,
            onTermsAndConditionsClick
        )

        DetailsNavigationItemCard(
            stringProvider(R.string.details_screen_consents),
            R.drawable.ic_digital_signature,
            onConsentsClick
        )

        DetailsNavigationItemCard(
            stringProvider(R.string.details_screen_invoice_details),
            R.drawable.ic_tariff_plans,
            onInvoiceDetailsClick
        )
    }
}

@PreviewLightDark
@Composable
private fun DetailsScreenFooterPreview() {
    FeaturePreviewWrapper {
        // Every callback is a no-op, so tapping an item in the preview does nothing.
        DetailsScreenFooter(
            onCallSupportClick = {},
            onFindStoreClick = {},
            onChatSupportClick = {},
            onTermsAndConditionsClick = {},
            onConsentsClick = {},
            onInvoiceDetailsClick = {}
        )
    }
}
