/*
 * Renders the product offer screen's header as a column, top-arranged and start-aligned, whose
 * content depends on the screen category. The internet category shows a title, a label with the
 * given address formatted into it, and a clickable link that calls the supplied callback. The TV
 * category shows only a title. Text styles, colours and spacing all come from the design-system
 * theme.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductScreenCategory
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringFormatProvider
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * address and otherAddressClick are used only when screenCategory is INTERNET; the TV branch
 * ignores them.
 */
@Composable
fun ProductOfferScreenHeader(
    address: String,
    screenCategory: ProductScreenCategory,
    modifier: Modifier = Modifier,
    otherAddressClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (screenCategory) {
            ProductScreenCategory.INTERNET -> {
                Text(
                    text = stringProvider(R.string.product_offer_otthonnet_header_title),
                    textStyle = YettelTheme.typography.heading4,
                    color = YettelTheme.colors.text.default,
                )
                Space(height = YettelTheme.dimensions.spacing.dp8)
                // The address is passed as a format argument into the string resource, so the
                // resource controls where it appears in the label.
                Text(
                    text = stringFormatProvider(
                        R.string.product_offer_otthonnet_header_address_label,
                        address
                    ),
                    textStyle = YettelTheme.typography.bodycopy6,
                    color = YettelTheme.colors.text.default,
                )
                Space(height = YettelTheme.dimensions.spacing.dp4)
                // This link-styled text is the header's only interactive element, and tapping it
                // just invokes otherAddressClick, leaving the response to the caller.
                Text(
                    text = stringProvider(R.string.product_offer_otthonnet_header_other_address_button),
                    textStyle = YettelTheme.typography.link3,
                    color = YettelTheme.colors.text.default,
                    onClick = otherAddressClick,
                )
            }

            // The TV header has no address label, link or spacing, only the title.
            ProductScreenCategory.TV -> {
                Text(
                    text = stringProvider(R.string.product_offer_tv_header_title),
                    textStyle = YettelTheme.typography.heading4,
                    color = YettelTheme.colors.text.default,
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun ProductOfferScreenHeaderPreview() {
    FeaturePreviewWrapper {
        // Previews the INTERNET branch, the only one that shows the address and link.
        ProductOfferScreenHeader(
            modifier = Modifier,
            screenCategory = ProductScreenCategory.INTERNET,
            address = "ABC address",
            otherAddressClick = {},
        )
    }
}
