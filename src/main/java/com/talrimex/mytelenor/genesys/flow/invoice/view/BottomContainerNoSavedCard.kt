/*
 * Renders the bottom panel of an open-invoice screen: a row with the total amount, an optional
 * tooltip snackbar, and two payment buttons. Values come from the facade's state flows, collected
 * as Compose state, so each emission recomposes the panel. The state parameter only drives the
 * buttons' loading indicator. Button clicks and the snackbar action call back into the facade, and
 * ConstraintLayout stacks the pieces vertically.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.common.extension.toForint
import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceUIState
import com.talrimex.mytelenor.genesys.core.model.invoice.PostpaidOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentTooltipVisibility
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.lightYettelColors
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.view.compose.throwagb.CustomSnackbarCompose
import java.math.BigDecimal

/**
 * With the defaults (Initialized state, null facade) the amount falls back to 0.0, so both buttons
 * are disabled, no tooltip shows and clicks do nothing.
 */
@Composable
fun BottomContainerNoSavedCard(
    modifier: Modifier = Modifier,
    state: OpenInvoiceUIState = OpenInvoiceUIState.Initialized,
    facade: PostpaidOpenInvoiceFacade? = null
) {

    // With a null facade or a null amount flow, the elvis falls back to 0.0, which later disables
    // both buttons.
    val sumInvoices = facade?.amountAsState?.collectAsState()?.value ?: 0.0
    val currentVariant = facade?.openInvoiceVariant?.collectAsState()?.value
    // Because && short-circuits, the tooltip flag is not collected while no variant has been
    // emitted; the tooltip needs a non-null variant and a flag of exactly true.
    val isTooltipVisible =
        currentVariant != null &&
                facade?.isTooltipVisible?.collectAsState()?.value == true

    // Only PaymentInProgress shows the loading state on both buttons; every other state leaves
    // them idle.
    val invoiceBillStarted = state == OpenInvoiceUIState.PaymentInProgress
    // This is an exact comparison, so any nonzero amount, even 0.5, keeps the buttons enabled.
    val invoiceBillAmountZero = sumInvoices == 0.0

    // Wrapping the content in YettelTheme lets the YettelTheme.colors, typography and dimensions
    // lookups below resolve inside it.
    YettelTheme {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(0.dp)
            ) {

                // textPrice's bottom and the card-saving button's top both link to snackBar, so
                // their positions depend on that ref whether or not the tooltip box is composed.
                val (
                    textPrice, snackBar,
                    payWithCardSaving, payWithoutCard
                ) = createRefs()

                // The two texts split the width 0.7 to 0.3 with fill = true, and each text is cut
                // to one ellipsized line instead of wrapping.
                Row(
                    modifier = Modifier
                        .constrainAs(textPrice) {
                            // The price row sits 4dp below the top of the panel, plus its own
                            // large vertical padding.
                            top.linkTo(parent.top, 4.dp)
                            // The price row's bottom is tied to the snackbar's top, which keeps
                            // the row above the tooltip when the tooltip is shown.
                            bottom.linkTo(snackBar.top)
                        }
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            vertical = YettelTheme.dimensions.spacing.large,
                            horizontal = 0.dp
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Amount To Pay (left side)
                    AppText(
                        text = InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_FULLAMOUNT_TXT.localized(),
                        textStyle = YettelTheme.typography.bodycopy5Highlighted,
                        color = YettelTheme.colors.text.default,
                        modifier =
                            Modifier
                                .wrapContentHeight()
                                .weight(0.7f, true)
                                .padding(
                                    horizontal = 0.dp,
                                    vertical = YettelTheme.dimensions.spacing.small
                                ),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    //Total Amount (right side)
                    AppText(
                        text =
                            BigDecimal.valueOf(sumInvoices.toInt().toLong()).toForint(),
                        textStyle = YettelTheme.typography.bodycopy4Highlighted,
                        color = YettelTheme.colors.text.default,
                        modifier =
                            Modifier
                                .wrapContentHeight()
                                .weight(0.3f, true)
                                .padding(
                                    horizontal = 0.dp,
                                    vertical = YettelTheme.dimensions.spacing.small
                                ),

                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                //Tooltip snackBar
                if (isTooltipVisible) {
                    // The box is composed only while isTooltipVisible is true, and it is placed
                    // 16dp under the price row.
                    Box(
                        modifier = Modifier
                            .constrainAs(snackBar) {
                                top.linkTo(textPrice.bottom, 16.dp)
                            }
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The action asks the facade to mark the tooltip INVISIBLE, and the box
                        // leaves the composition once the tooltip flag stops emitting true. The
                        // text color comes from the light palette, not the themed one.
                        CustomSnackbarCompose(
                            modifier = Modifier,
                            message = InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_SAVEDCARD_SNACKBAR.localized(),
                            icon = R.drawable.industry_knowledge,
                            iconColor = YettelTheme.colors.icon.info,
                            backgroundColor = YettelTheme.colors.surface.info,
                            textColor = lightYettelColors.text.default,
                            button = null,
                            buttonAction = {
                                facade?.setTooltipVisibility(
                                    PaymentTooltipVisibility.INVISIBLE
                                )
                            }
                        )
                    }
                }

                //Pay With Card Saving
                AppButton(
                    buttonConfig = getInvoiceButtonConfig(
                        InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_PAY_WITH_CARDSAVING_BTN,
                        YettelTheme.styles.buttonStyle.primary.default.large
                    ),
                    onClick = { facade?.onInvoicePaymentWithCardSaving() },
                    modifier = Modifier
                        .constrainAs(payWithCardSaving) {
                            // The card-saving button is chained between the snackbar and the
                            // second button, with 16dp gaps on both sides.
                            top.linkTo(snackBar.bottom, 16.dp)
                            bottom.linkTo(payWithoutCard.top, 16.dp)
                        }
                        .padding(0.dp),
                    isLoading = invoiceBillStarted,
                    isDisabled = invoiceBillAmountZero
                )

                //Pay With Card Without Saving
                AppButton(
                    buttonConfig = getInvoiceButtonConfig(
                        InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_PAY_WITHOUT_CARDSAVING_BTN,
                        YettelTheme.styles.buttonStyle.tertiary.default.large
                    ),
                    onClick = { facade?.payInvoice() },
                    modifier = Modifier
                        .constrainAs(payWithoutCard) {
                            // Only this button is anchored to the parent, 16dp from the bottom.
                            // The card-saving button hangs from its top, so the pair stacks upward
                            // from the panel's bottom edge.
                            bottom.linkTo(parent.bottom, 16.dp)
                        }
                        .padding(0.dp),
                    isLoading = invoiceBillStarted,
                    isDisabled = invoiceBillAmountZero
                )
            }
        }
    }
}

/**
 * Both payment buttons are built through this helper and differ only in the localized label key
 * and the style passed in, primary for card saving and tertiary for paying without it. It returns
 * a full-width ButtonConfig.
 */
@Composable
private fun getInvoiceButtonConfig(
    key: InvoiceLocalizationKey,
    style: ButtonStyle
) = ButtonConfig(
    buttonType = ButtonType.FullWidth(key.localized()),
    buttonStyle = style,
)
