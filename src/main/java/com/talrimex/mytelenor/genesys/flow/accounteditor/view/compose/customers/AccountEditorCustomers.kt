/*
 * Renders the account editor's list of customers under a localized heading, with one
 * AccountEditorCustomerItem per customer in list order, spaced 16 dp apart. The caller owns all
 * state: the customer list, the enabled flag and the isYolo predicate arrive as parameters, and
 * user actions go back out through the two callbacks. An empty list shows only the heading.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.customers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.accounteditor.localization.AccountEditorLocalizationKey
import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewCustomer
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
internal fun AccountEditorCustomers(
    customers: List<Customer>,
    onClickDeleteCustomer: (Customer) -> Unit,
    onClickEditSubscription: (Subscription) -> Unit,
    enabled: Boolean,
    isYolo: (Customer) -> Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        AppText(
            text = AccountEditorLocalizationKey.ACCOUNT_EDITOR_EDIT_PHONE_NUMBERS.localize(),
            textStyle = YettelTheme.typography.heading5,
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // Marks the title as a heading so accessibility services can jump to it when
                    // navigating by headings.
                    heading()
                }
                .padding(start = 16.dp, top = 24.dp),
        )

        Column(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            customers.forEach {
                // The item gets the inverse of enabled, so enabled = false gives isYoloOrder =
                // true for every row. The isYolo predicate is called once per customer on each
                // composition.
                AccountEditorCustomerItem(
                    customer = it,
                    onClickDeleteCustomer = { onClickDeleteCustomer(it) },
                    onClickEditSubscription = onClickEditSubscription,
                    isYoloOrder = !enabled,
                    isYoloCustomer = isYolo(it)
                )
            }
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun AccountEditorCustomersPreview() {
    PreviewWrapper {
        // Shows one sample customer with enabled set to false, so its row renders with isYoloOrder
        // true and isYoloCustomer false.
        AccountEditorCustomers(
            customers = listOf(previewCustomer),
            onClickDeleteCustomer = {},
            onClickEditSubscription = {},
            enabled = false,
            isYolo = { false }
        )
    }
}
