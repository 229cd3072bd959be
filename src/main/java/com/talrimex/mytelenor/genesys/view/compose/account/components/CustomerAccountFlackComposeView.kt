/*
 * Renders one customer's block: a name line, an optional second line, then one row per
 * subscription. While the shared order flag is true, the second line shows a localized message
 * chosen by the stored order's status. Otherwise it shows the localized account label joined to
 * the account number. An account ID of 0 hides that line and moves the bottom gap onto the name.
 */
package com.talrimex.mytelenor.genesys.view.compose.account.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeNativeYoloKey
import com.talrimex.mytelenor.genesys.core.model.OrderStatus
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.view.compose.account.CustomerItem
import com.talrimex.mytelenor.genesys.view.compose.account.SubscriptionItem

@Composable
fun SubscriptionFlackComposeView(
    onSubscriptionClick: (subscriptionItem: SubscriptionItem) -> Unit,
    customerItem: CustomerItem,
    isYoloOrderInProgress: MutableState<Boolean>
) {
    var customerAccIdLinked: String
    // Reading .value during composition ties this block to the flag, so changing the flag
    // recomposes it with the new text.
    if (isYoloOrderInProgress.value) {
        val orderStatus = YtelPreferencies.getOrder()?.status
        // Only IN_PROGRESS and PENDING get a message. Any other status, or no stored order (a null
        // status), leaves the line empty, though it still takes its padding.
        customerAccIdLinked = when (orderStatus) {
            OrderStatus.IN_PROGRESS.value -> {
                InitializeNativeYoloKey.ACCOUNT_DETAILS_YOLO_ORDER_INPROGRESSS.localized()
            }
            OrderStatus.PENDING.value -> {
                InitializeNativeYoloKey.ACCOUNT_DETAILS_YOLO_ORDER_PENDING.localized()
            }
            else -> {
                ""
            }
        }
    } else {
        // For example, account ID 12345 gives the localized label, a space, then 12345.
        customerAccIdLinked =
            getLocalizedString(R.string.loc_account_ca_identifier) + " " + customerItem.customerAccountId
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only an empty name falls back to the localized placeholder; a name made only of spaces
        // is shown as it is.
        val name = if (customerItem.customerName.isEmpty())
            InitializeNativeYoloKey.SELECT_PRIMARY_CTN_BOTTOM_SHEET_OTP_IDENTIFIER.localized()
        else
            customerItem.customerName
        // The bottom padding is 16dp only when the ID line below is hidden, so the block ends with
        // the same 16dp gap in both cases.
        AppText(

            text = name,
            textStyle = YettelTheme.typography.body1.copy(
                fontWeight = FontWeight.Normal
            ),
            modifier = Modifier.padding(
                start = 32.dp,
                top = 24.dp,
                end = 32.dp,
                bottom = if (customerItem.customerAccountId == 0L) 16.dp else 0.dp
            ),
            color = YettelTheme.colors.text.subscriptionsFlackSubtitleColor,
        )
        if (customerItem.customerAccountId != 0L) {
            AppText(
                text = customerAccIdLinked, textStyle = YettelTheme.typography.bodycopy7,
                modifier = Modifier.padding(
                    start = 32.dp,
                    top = 4.dp,
                    end = 32.dp,
                    bottom = 16.dp
                ),
                color = YettelTheme.colors.text.subscriptionsFlackSubtitleColor,
            )
        }
        // Each subscription becomes one row that reports taps through onSubscriptionClick. An
        // empty list draws nothing below the header.
        customerItem.subscriptionItems.forEach {
            SubscriptionItemComposeView(subscriptionItem = it, onSubscriptionClick)
        }
    }
}
