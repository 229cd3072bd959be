/*
 * Draws a full-width tinted header strip showing a customer's name on the left and account id on
 * the right, each under a localized label. The caller passes both values as plain strings. The
 * composable keeps no state; it lays them out and cuts long values to one line with an ellipsis.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.customer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.localization.MySubscriptionsLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
internal fun MySubscriptionsCustomerItemHeader(
    customerName: String,
    customerAccountId: String,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the 16 dp inset on every side also gets the header
    // color; swapping them would leave the inset uncolored.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(YettelTheme.colors.surface.itemHeader)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Takes half the row's inner width, e.g. 164 dp of 328 dp, so a long name cannot push the
        // account column away.
        Column(
            modifier = Modifier.fillMaxWidth(.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This label has no line limit, so a long localized label wraps instead of being cut.
            AppText(
                text = MySubscriptionsLocalizationKey.MY_SUBSCRIPTIONS_CUSTOMER_NAME.localize(),
                textStyle = YettelTheme.typography.bodycopy6,
                color = YettelTheme.colors.text.default,
            )
            AppText(
                text = customerName,
                textStyle = YettelTheme.typography.heading4,
                color = YettelTheme.colors.text.default,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // The row measures unweighted children in order, so this fill gets only the width left
        // after the first column (the other 164 dp), and End alignment pins the account texts to
        // the right edge.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            AppText(
                text = MySubscriptionsLocalizationKey.MY_SUBSCRIPTIONS_CUSTOMER_ACCOUNT.localize(),
                textStyle = YettelTheme.typography.bodycopy6,
                color = YettelTheme.colors.text.default,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            AppText(
                text = customerAccountId,
                textStyle = YettelTheme.typography.heading4,
                color = YettelTheme.colors.text.default,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Design-time preview with fixed sample values, wrapped in PreviewWrapper.
 */
@PreviewLightDark
@Composable
private fun MySubscriptionsCustomerItemHeaderPreview() {
    PreviewWrapper {
        MySubscriptionsCustomerItemHeader(
            customerName = "John Doe",
            customerAccountId = "210945049",
        )
    }
}
