/*
 * Renders one customer card for the account editor: a rounded surface with a header, the
 * customer's subscription rows and a footer action. The header shows the customer's name above
 * either a YOLO order-state label or the account id. For screen readers the two header texts are
 * merged into a single heading node. Clicks are not handled here. They go out through the two
 * callbacks, and the subscription callback is handed unchanged to every subscription row. The
 * preview renders the card with an empty subscription list.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.customers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.accounteditor.localization.AccountEditorLocalizationKey
import com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.AccountEditorSubscriptionItem
import com.talrimex.mytelenor.genesys.flow.util.accessibility.digitByDigit
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

/**
 * All state comes from the caller. isYoloOrder only changes the header label, and only when
 * isYoloCustomer is also true. isYoloCustomer alone picks the footer.
 */
@Composable
fun AccountEditorCustomerItem(
    customer: Customer,
    onClickDeleteCustomer: () -> Unit,
    onClickEditSubscription: (Subscription) -> Unit,
    isYoloOrder: Boolean,
    isYoloCustomer: Boolean,
    modifier: Modifier = Modifier
) {

    // Both flags must be true to show the order-state text. Otherwise the ID label is followed by
    // a space and the id, so id 5009854 gives the label plus " 5009854".
    val yoloSubscriptionState = if (isYoloCustomer && isYoloOrder) {
        localize(AccountEditorLocalizationKey.ACCOUNT_EDITOR_YOLO_ORDER_STATE)
    } else {
        localize(AccountEditorLocalizationKey.ACCOUNT_EDITOR_ID) + " ${customer.customerAccountId}"
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = YettelTheme.colors.surface.itemBody,
                shape = RoundedCornerShape(16.dp)
            )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {

            // This node carries the whole spoken header: the name, the localized ID label and the
            // id passed through digitByDigit. The spoken text always names the account id, even
            // when the visible label shows the order state.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics() {
                        this.heading()
                        val descriptionPrefix = " ${customer.customerName}, "

                        this.contentDescription =
                            descriptionPrefix + AccountEditorLocalizationKey.ACCOUNT_EDITOR_ID.localized() + " " + customer.customerAccountId
                                .toString()
                                .digitByDigit()
                    }
            ) {
                // The semantics of both header texts are cleared so that the parent's description
                // is the only thing announced and nothing is read twice.
                AppText(
                    text = customer.customerName,
                    textStyle = YettelTheme.typography.heading5,
                    modifier = Modifier.clearAndSetSemantics { }
                )

                Spacer(modifier = Modifier.height(4.dp))

                AppText(
                    text = yoloSubscriptionState,
                    textStyle = YettelTheme.typography.bodycopy7,
                    color = RawColor.grey600,
                    modifier = Modifier.clearAndSetSemantics { }
                )
            }

            Column(
                modifier = Modifier.padding(top = 16.dp)
            ) {
                // A divider is drawn only between rows, because index must be below lastIndex.
                // With three subscriptions, dividers follow indices 0 and 1. An empty list has
                // lastIndex -1 and renders no rows or dividers.
                customer.subscriptions.forEachIndexed { index, it ->
                    AccountEditorSubscriptionItem(it, onClickEditIcon = onClickEditSubscription)
                    if (index < customer.subscriptions.lastIndex) {
                        HorizontalDivider()
                    }
                }
            }

            // A YOLO customer gets a centered notice instead of the remove button, so
            // onClickDeleteCustomer cannot be triggered for them from this card.
            if (isYoloCustomer) {
                AppText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    text = localize(AccountEditorLocalizationKey.ACCOUNT_EDITOR_YOLO_CTN_REMOVE),
                    textAlign = TextAlign.Center,
                    textStyle = YettelTheme.typography.bodycopy7,
                    color = RawColor.grey600
                )
            } else {
                // The button's only click handler is onClickDeleteCustomer, and the caller does
                // the removal.
                AppButton(
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.FullWidth(
                            label = localize(AccountEditorLocalizationKey.ACCOUNT_EDITOR_REMOVE_CUSTOMER),
                            iconResId = R.drawable.trash
                        ),
                        buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large
                    ),
                    onClick = onClickDeleteCustomer,
                    modifier = Modifier
                        .padding(top = 8.dp)
                )
            }
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun AccountEditorCustomerItemPreview() {
    PreviewWrapper {
        Column {
            // After the named first callback, the positional arguments fill
            // onClickEditSubscription, isYoloOrder and isYoloCustomer in that order. With both
            // flags false, the preview shows the ID label and the remove button with no
            // subscription rows.
            AccountEditorCustomerItem(
                customer = Customer(
                    customerName = "Alex Example",
                    customerAccountId = 5009854,
                    customerAddress = "",
                    subscriptions = listOf()
                ),
                onClickDeleteCustomer = { }, {}, false, false
            )
        }
    }
}
