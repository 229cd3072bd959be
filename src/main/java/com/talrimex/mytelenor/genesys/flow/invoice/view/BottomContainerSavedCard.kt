/*
 * Shows the bottom part of an open-invoice payment screen for a saved bank card. It has a row for
 * choosing another payment option, the saved card's details, the total due and a pay button.
 * BottomContainerSavedCard reads the amount from the facade's state flow. It uses the UI state and
 * error flag to decide which rows appear, and whether the button is disabled or loading. The rows
 * are chained in a ConstraintLayout, so the total moves up when the card row is left out. The
 * other composables are stateless pieces fed from the facade, and taps go back through payInvoice
 * and onOtherPaymentOptionsSelected.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.common.extension.toForint
import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.CreditCardOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceUIState
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton
import java.math.BigDecimal

/**
 * These are Row weights, each a share of the leftover width relative to its weighted siblings. In
 * OtherPayment the title has 2.5 and the link 1.2, so the title takes about 2.5 / 3.7 ≈ 68% of
 * that width.
 */
private const val OTHER_PAYMENT_BUTTON_WEIGHT = 1.2f
/**
 * In CardData the text column weighs 4.5 against the error box's 1, so with an error it gets 4.5 /
 * 5.5 ≈ 82% of the space left after the card icon. Without an error it is the only weighted child
 * and takes all of that space.
 */
private const val CARD_DATA_WEIGHT = 4.5f
private const val CARD_EXPIRATION_DATA_WEIGHT = 2.5f

/**
 * Stacks the option row, the card row when shown, the total and the pay button from top to bottom.
 * Each row is linked to the bottom of the row above it. With the defaults (Initialized, no error)
 * every row is shown and the button is idle.
 */
@Composable
fun BottomContainerSavedCard(
    pageFacade: CreditCardOpenInvoiceFacade,
    modifier: Modifier = Modifier,
    state: OpenInvoiceUIState = OpenInvoiceUIState.Initialized,
    isError: Boolean = false
) {
    // collectAsState subscribes to the facade's amount flow, so a new amount recomposes this
    // screen. The value is read once as a Double and drives both the shown total and the disabled
    // check below.
    val amount: Double =
        pageFacade.amountAsState
            .collectAsState()
            .value
            .toDouble()
    YettelTheme {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(all = 0.dp)
            ) {
                // These are one reference per child. Each constrainAs call below has to use its
                // own reference for the chain to link up.
                val (otherOptionContainer, cardDataContainer, sumAmount, payButton) = createRefs()
                // An error state shows the card row even when the list is not in its Initialized
                // state, so the error styling and icon have a row to appear in.
                val hasCardData = isError || state == OpenInvoiceUIState.Initialized

                // The option row is always present and pinned to the top. An empty payment option
                // list gives optionCount 0, which disables the "other" link.
                OtherPayment(
                    pageFacade = pageFacade,
                    optionCount = pageFacade.paymentData.paymentOptions.size,
                    modifier = Modifier
                        .constrainAs(otherOptionContainer) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                )

                // For example, state PaymentInProgress with isError false gives hasCardData false,
                // so the card row is not composed at all.
                if (hasCardData) {
                    CardData(
                        icon = pageFacade.paymentCardIcon,
                        title = pageFacade.paymentCardTitle,
                        label = pageFacade.bankCardDataLabel,
                        isError = isError,
                        modifier = Modifier
                            .constrainAs(cardDataContainer) {
                                top.linkTo(otherOptionContainer.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            }
                    )
                }

                // toInt drops any fraction toward zero, so an amount of 1234.9 is shown as 1234.
                SumAmount(
                    amount = amount.toInt(),
                    modifier = Modifier
                        .constrainAs(sumAmount) {
                            // When the card row is absent, the total attaches straight under the
                            // option row, so the chain has no dangling link to an uncomposed
                            // child.
                            top.linkTo(if (hasCardData) cardDataContainer.bottom else otherOptionContainer.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                )

                // Arguments are passed by position: config, then the click handler, then the
                // modifier. The button is constrained only vertically here, 16 dp under the total
                // and down to the parent's bottom. It is disabled only when the amount is exactly
                // 0.0, and it shows loading only while a payment is in progress.
                AppButton(
                    ButtonConfig(ButtonType.FullWidth(pageFacade.paymentButtonTitle), YettelTheme.styles.buttonStyle.primary.default.large),
                    { pageFacade.payInvoice() },
                    Modifier.constrainAs(payButton) {
                        top.linkTo(sumAmount.bottom, margin = 16.dp)
                        bottom.linkTo(parent.bottom)
                    },
                    isDisabled = amount == 0.0,
                    isLoading = state == OpenInvoiceUIState.PaymentInProgress
                )
            }
        }
    }
}

/**
 * Shows one card row with an optional card icon, then a title and label column, then an error mark
 * on the right when isError is true. Both texts turn to the error color together.
 */
@Composable
fun CardData(
    icon: Int,
    title: String,
    label: String,
    isError: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                vertical = 0.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = 16.dp
        )
    ) {
        // 0 is never a valid Android resource id, so it serves here as "no icon". The text column
        // then starts at the row's leading edge.
        if (icon != 0) {
            // An Unspecified tint keeps the drawable's own colors instead of recoloring it.
            Icon(
                painter = painterResource(
                    id = icon
                ),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize(),
                tint = Color.Unspecified
            )
        }
        // Small vertical padding goes on the text column only, so the icon centers against the
        // padded text height.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(CARD_DATA_WEIGHT)
                .wrapContentHeight()
                .padding(
                    vertical = YettelTheme.dimensions.spacing.small
                )
        ) {
            // Each text is cut to one line with an ellipsis, so a long card title never pushes the
            // row taller.
            AppText(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(all = 0.dp),
                text = title,
                textStyle = YettelTheme.typography.bodycopy5Highlighted,
                color = if (isError) YettelTheme.colors.text.error else YettelTheme.colors.text.default,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The label wraps its own width inside the weighted column. It stays left-aligned and
            // only as wide as its text.
            AppText(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(all = 0.dp),
                text = label,
                textStyle = YettelTheme.typography.bodycopy7,
                color = if (isError) {
                    YettelTheme.colors.text.error
                } else {
                    YettelTheme.colors.text.default
                },
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The box takes weight 1 and aligns its content to the end, so the warning mark sits at
        // the row's trailing edge.
        if (isError) {
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.CenterEnd
            ) {
                Icon(
                    iconConfig = IconConfig(
                        tint = YettelTheme.colors.icon.error,
                        size = YettelTheme.dimensions.iconSize.small,
                        iconResId = R.drawable.exclamation_mark,
                        null
                    )
                )
            }
        }
    }
}

/**
 * Puts the option row directly above the card row in a plain Column. The error flag comes from the
 * facade's expired-card flag, not from a caller argument. The given modifier applies only to the
 * outer Column.
 */
@Composable
fun CardDataContainer(
    pageFacade: CreditCardOpenInvoiceFacade,
    optionCount: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No modifier is passed here, so the child uses its own fillMaxWidth with medium vertical
        // padding.
        OtherPayment(
            pageFacade = pageFacade,
            optionCount = optionCount
        )
        CardData(
            icon = pageFacade.paymentCardIcon,
            title = pageFacade.paymentCardTitle,
            label = pageFacade.bankCardDataLabel,
            isError = pageFacade.isPreferredCreditCardExpired
        )
    }
}

/**
 * Shows the payment option title at the start and the "other" link at the end, spaced apart. The
 * link is disabled when optionCount is 0.
 */
@Composable
fun OtherPayment(
    pageFacade: CreditCardOpenInvoiceFacade,
    optionCount: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                vertical = YettelTheme.dimensions.spacing.medium
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        AppText(
            modifier = Modifier
                .weight(CARD_EXPIRATION_DATA_WEIGHT)
                .wrapContentHeight()
                .padding(all = 0.dp),
            text = pageFacade.paymentOptionTitle,
            textStyle = YettelTheme.typography.bodycopy5,
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The Row's own scope is handed over because weight can only be applied within a RowScope,
        // and the child is a plain function, not a RowScope extension.
        OtherPaymentButton(
            rowScope = this,
            isDisabled = optionCount == 0,
            pageFacade = pageFacade
        )
    }
}

/**
 * Takes the RowScope as an argument so it can weight itself inside the caller's Row. The disabled
 * flag both turns off the clickable modifier and guards the facade call.
 */
@Composable
fun OtherPaymentButton(
    rowScope: RowScope,
    isDisabled: Boolean,
    pageFacade: CreditCardOpenInvoiceFacade,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then padding and weight inside the scope, then height and
    // the clickable modifier. A disabled link never reaches onOtherPaymentOptionsSelected.
    AppText(
        modifier = with(rowScope) {
            modifier
                .padding(all = 0.dp)
                .weight(OTHER_PAYMENT_BUTTON_WEIGHT)
        }
            .wrapContentHeight()
            // Empty handler; the action itself is passed to AppText's onClick
            .clickable(
                enabled = !isDisabled,
                onClick = {}
            ),
        text = InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_OTHER.localized(),
        textStyle = YettelTheme.typography.link3,
        color = YettelTheme.colors.text.default,
        onClick = {
            if (isDisabled) Unit else pageFacade.onOtherPaymentOptionsSelected()
        },
        enabled = !isDisabled
    )
}

/**
 * Shows the full-amount label and the formatted total on one line, with small spacing between them
 * and medium vertical padding.
 */
@Composable
fun SumAmount(
    amount: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                vertical = YettelTheme.dimensions.spacing.medium
            ),
        horizontalArrangement = Arrangement.spacedBy(
            space = YettelTheme.dimensions.spacing.small
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label weighs 2 against the value's 1, so it gets two thirds of the width left after
        // spacing, and the value gets one third, aligned to the end.
        AppText(
            modifier = Modifier
                .weight(2f)
                .wrapContentHeight()
                .padding(all = 0.dp),
            text = InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_FULLAMOUNT_TXT.localized(),
            textStyle = YettelTheme.typography.bodycopy5Highlighted,
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The Int is widened to Long for BigDecimal.valueOf. The value holds no fraction when it
        // reaches toForint.
        AppText(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .padding(all = 0.dp),
            text = BigDecimal
                .valueOf(amount.toLong())
                .toForint(),
            textStyle = YettelTheme.typography.bodycopy4Highlighted,
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
