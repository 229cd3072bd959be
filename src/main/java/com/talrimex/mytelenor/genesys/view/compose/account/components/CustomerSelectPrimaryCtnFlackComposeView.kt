/*
 * Lays out a customer block the same way as SubscriptionFlackComposeView, but uses plain Material
 * Text and SubscriptionSelectPrimaryCtnItemComposeView rows. The second line depends on the shared
 * order flag. If the flag is set, the saved order's status selects a localized notice. If not, it
 * shows the localized account label plus the account number. A zero account ID drops that line
 * entirely.
 */
package com.talrimex.mytelenor.genesys.view.compose.account.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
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
import com.talrimex.mytelenor.genesys.view.compose.account.CustomerItem
import com.talrimex.mytelenor.genesys.view.compose.account.SubscriptionItem

@Composable
fun CustomerSelectPrimaryCtnFlackComposeView(
    onSubscriptionClick: (subscriptionItem: SubscriptionItem) -> Unit,
    customerItem: CustomerItem,
    isYoloOrderInProgress: MutableState<Boolean>
) {
    var customerAccIdLinked: String
    // Because the flag's value is read in composition, toggling it elsewhere redraws this block
    // with the updated line.
    if (isYoloOrderInProgress.value) {
        val orderStatus = YtelPreferencies.getOrder()?.status
        // Statuses other than IN_PROGRESS and PENDING, and a missing saved order, fall through to
        // an empty string; the padded line is still drawn when the ID is non-zero.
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
        // With account ID 987, the result is the localized label, one space, then 987.
        customerAccIdLinked =
            getLocalizedString(R.string.loc_account_ca_identifier) + " " + customerItem.customerAccountId
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The placeholder is used only for a zero-length name; whitespace-only names pass through
        // unchanged.
        val name = (if (customerItem.customerName.isEmpty())
            InitializeNativeYoloKey.SELECT_PRIMARY_CTN_BOTTOM_SHEET_OTP_IDENTIFIER.localized()
        else
            customerItem.customerName)
        // When the ID is 0 the name carries the 16dp bottom gap itself, because no second line
        // follows to provide it.
        Text(
            text = name,
            style = YettelTheme.typography.body1.copy(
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
        // A non-zero ID shows the status or identifier line, which adds 4dp above and 16dp below.
        if (customerItem.customerAccountId != 0L) {
            Text(
                text = customerAccIdLinked, style = YettelTheme.typography.bodycopy7,
                modifier = Modifier.padding(
                    start = 32.dp,
                    top = 4.dp,
                    end = 32.dp,
                    bottom = 16.dp
                ),
                color = YettelTheme.colors.text.subscriptionsFlackSubtitleColor,
            )
        }
        // One selection row is drawn per subscription, each wired to the same click callback. No
        // subscriptions means only the header appears.
        customerItem.subscriptionItems.forEach {
            SubscriptionSelectPrimaryCtnItemComposeView(subscriptionItem = it, onSubscriptionClick)
        }
    }
}
