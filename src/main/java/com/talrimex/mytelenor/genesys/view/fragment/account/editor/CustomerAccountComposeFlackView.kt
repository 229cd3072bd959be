/*
 * Renders one customer account as a rounded card with the customer name, a subtitle, the
 * customer's subscriptions separated by dividers, and either a note or a remove button at the
 * bottom. Two flags choose the content. isYolo together with isOrderState swaps the account-id
 * subtitle for an order-state message, and isOrderState alone replaces the remove button with
 * centered text. Clicks are not handled here: the delete callback receives the whole customer, and
 * each subscription row forwards the edit callback with its own subscription.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.editor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription

/**
 * Holds no state of its own and draws everything from its parameters, so the caller owns the
 * customer data and decides what each click does.
 */
@Composable
fun CustomerAccountComposeFlackView(
    customer: Customer,
    onDeleteCustomerClicked: (customer: Customer) -> Unit,
    onEditSubscriptionClicked: (subscription: Subscription) -> Unit,
    isYolo: Boolean,
    isOrderState: Boolean
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = YettelTheme.colors.background.flackBackgroundColor
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 24.dp
            ),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = customer.customerName,
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5)
            )

            // Both flags must be true for the order-state text. If either is false, the subtitle
            // is the account label, one space, then customerAccountId converted with toString().
            var subtitle =
                if (isYolo && isOrderState)
                    getLocalizedString(R.string.loc_accountdetails_yolo_order_state)
                else
                    getLocalizedString(R.string.loc_accountdetails_customer_account_label) + " " +
                            customer.customerAccountId.toString()

            Text(
                color = RawColor.grey600,
                text = subtitle,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7)
            )

            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.padding(
                    top = 16.dp
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // Every subscription gets its own row, and all rows share the same edit callback,
                // which is called with the subscription of the row that was used.
                customer.subscriptions.forEachIndexed { index, subscription ->
                    SubscriptionComposeView(
                        subscription = subscription,
                        onEditSubscriptionClicked = onEditSubscriptionClicked,
                    )

                    // Dividers go only between rows. With three subscriptions, indices 0 and 1 get
                    // a divider and index 2 (lastIndex) does not. A single subscription or an
                    // empty list draws no divider.
                    if (index < customer.subscriptions.lastIndex) {
                        Divider(
                            color = RawColor.grey100,
                            thickness = 1.dp
                        )
                    }
                }
            }

            // In order state the card shows only an explanatory text and no button, so
            // onDeleteCustomerClicked cannot be triggered from this card.
            if (isOrderState) {
                Text(
                    text = getLocalizedString(R.string.loc_accountdetails_yolo_ctn_remove),
                    color = RawColor.grey600,
                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                )
            } else {
                // The fill matches the card background and the border carries the button color,
                // which gives an outlined look.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    shape = RoundedCornerShape(50.dp),
                    onClick = { onDeleteCustomerClicked(customer) },
                    border = BorderStroke(2.dp, YettelTheme.colors.surface.buttonColor),
                    colors = ButtonDefaults.buttonColors(backgroundColor = YettelTheme.colors.background.flackBackgroundColor)
                ) {
                    Text(
                        text = getLocalizedString(R.string.loc_accountdetails_remove_button_label),
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_3)
                    )
                }
            }
        }
    }
}
