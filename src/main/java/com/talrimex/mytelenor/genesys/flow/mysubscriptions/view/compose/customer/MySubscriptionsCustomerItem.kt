/*
 * Renders one customer as a rounded, shadowed card: a header with the customer's name and account
 * id, then a body listing the customer's subscriptions. A click on a subscription is handed
 * unchanged to the caller's onClickSubscription. For screen readers the whole column carries one
 * content description, and the header's own semantics are cleared so it is not announced twice.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.customer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.localization.MySubscriptionsLocalizationKey
import com.talrimex.mytelenor.genesys.flow.util.accessibility.digitByDigit
import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewCustomer
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * Displays a customer with its children subscriptions.
 */
@Composable
fun MySubscriptionsCustomerItem(
    customer: Customer,
    onClickSubscription: (Subscription) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifiers apply outside-in: the padding sits outside the shadow as a margin, and clip = true
    // rounds the background and children to the 8.dp corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .shadow(elevation = 6.dp, shape = RoundedCornerShape(8.dp), clip = true)
            .background(YettelTheme.colors.surface.itemBody)
            .semantics {
                // Yields "<name label>: <customerName>, <account label>: <account id digits>". The
                // annotated string is turned back into plain text because contentDescription takes
                // a String.
                contentDescription = buildAnnotatedString {
                    append(MySubscriptionsLocalizationKey.MY_SUBSCRIPTIONS_CUSTOMER_NAME.localized())
                    append(": ")
                    append(customer.customerName)
                    append(", ")
                    append(MySubscriptionsLocalizationKey.MY_SUBSCRIPTIONS_CUSTOMER_ACCOUNT.localized())
                    append(": ")
                    // The numeric id is turned into a string first, since digitByDigit is called
                    // on the string.
                    append(customer.customerAccountId.toString().digitByDigit())
                }.toString()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty clearAndSetSemantics block strips the header's text from the accessibility
        // tree, leaving only the column's description.
        MySubscriptionsCustomerItemHeader(
            customerName = customer.customerName,
            customerAccountId = customer.customerAccountId.toString(),
            // The column's content description already announces the header
            modifier = Modifier.clearAndSetSemantics {

            }
        )
        // The body gets the full subscription list and the same click callback.
        MySubscriptionsCustomerItemBody(
            subscriptions = customer.subscriptions,
            onClickSubscription = onClickSubscription
        )
    }
}

/**
 * Previews the card in light and dark themes using the shared preview customer.
 */
@PreviewLightDark
@Composable
private fun MySubscriptionsCustomerItemPreview() {
    PreviewWrapper {
        MySubscriptionsCustomerItem(
            customer = previewCustomer,
            onClickSubscription = {}
        )
    }
}
