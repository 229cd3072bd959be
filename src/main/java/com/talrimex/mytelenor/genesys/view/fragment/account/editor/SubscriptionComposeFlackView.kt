/*
 * Renders a rounded card that lists subscriptions below a localized heading and explanatory text.
 * The caller supplies the list and two callbacks. Each subscription is drawn by
 * SubscriptionComposeView, which receives the same delete and edit handlers, so clicks go back to
 * the caller with the tapped Subscription. The composable keeps no state of its own and redraws
 * from whatever list it is given.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription

/**
 * An empty list still shows the card with both header texts but no rows.
 */
@Composable
fun SubscriptionComposeFlackView(
    subscriptions: List<Subscription>,
    onDeleteSubscriptionClicked: (Subscription) -> Unit,
    onEditSubscriptionClicked: (Subscription) -> Unit
) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp),
        backgroundColor = YettelTheme.colors.background.flackBackgroundColor) {
        // This gives 16dp horizontal padding and 24dp at top and bottom. The inner column adds
        // 16dp above the rows to set them apart from the header texts.
        Column(
            modifier = Modifier.padding(16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = getLocalizedString(R.string.loc_accountdetails_sms_ctn),
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5)
            )
            Text(
                text = getLocalizedString(R.string.loc_accountdetails_sms_ctn_text),
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_7),
                color = RawColor.grey600
            )
            Column(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // For three subscriptions the indices are 0, 1 and 2, and lastIndex is 2, so
                // dividers are drawn after rows 0 and 1 only.
                subscriptions.forEachIndexed { index, subscription ->
                    SubscriptionComposeView(
                        subscription = subscription,
                        onDeleteSubscriptionClicked = onDeleteSubscriptionClicked,
                        onEditSubscriptionClicked = onEditSubscriptionClicked
                    )
                    // Divider only between items, not after the last one
                    if (index < subscriptions.lastIndex) {
                        Divider(color = RawColor.grey100, thickness = 1.dp)
                    }
                }
            }
        }
    }
}
