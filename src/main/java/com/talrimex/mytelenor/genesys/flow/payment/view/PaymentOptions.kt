/*
 * Renders the bill payment options as a single-choice list of radio rows, along with the inner
 * content for each kind of option row. PaymentOptions keeps the selected option in one remembered
 * MutableState, which starts at the first option, and passes that state to every
 * PaymentOptionItem. A click writes the clicked option into that state and then calls onSelect.
 * Each row's inner content comes from PaymentOptionContent. The text composables here read their
 * labels from CMS maps with getValue, so every map must hold the keys asked for or composition
 * throws NoSuchElementException.
 */
package com.talrimex.mytelenor.genesys.flow.payment.view

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentOption
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.common.sheet.ComposableBottomSheet
import com.talrimex.mytelenor.genesys.flow.invoice.view.OpenInvoiceFacadePreview
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.radiobutton.RadioButtonFlack

/**
 * Saved card row: a fixed caption sits above the card label, with an optional icon at the end.
 * Both text lines are limited to one line with ellipsis, so a long label is cut rather than
 * wrapped.
 */
@Composable
internal fun BackCardPaymentOptionContent(
    cmsKeys: Map<String, String>,
    @DrawableRes iconRes: Int,
    label: String,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // createRefs is destructured into two references, and the icon reference exists even when
        // no icon is drawn.
        val (column, icon) = createRefs()
        Column(
            modifier = Modifier.constrainAs(column) {
                start.linkTo(parent.start)
                end.linkTo(icon.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // fillToConstraints makes the column take exactly the width between the parent
                // start and the icon's start, so the text ellipsizes instead of running under the
                // icon.
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                cmsKeys.getValue("ACCOUNT_BILL_PAYMENT_OPTIONS_SAVEDCARD"),
                textStyle = YettelTheme.typography.bodycopy5Highlighted,
                modifier = Modifier
                    .fillMaxWidth(),
                    color = YettelTheme.colors.text.default,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            AppText(
                label, textStyle = YettelTheme.typography.bodycopy7,
                modifier = Modifier.fillMaxWidth(),
                    color = YettelTheme.colors.text.default,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // 0 is not a valid resource id, so it means no icon and the Icon is left out of the
        // layout.
        if (iconRes != 0) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(icon) {
                        end.linkTo(parent.end)
                        // Linking the icon's top and bottom to the column's edges centres it
                        // vertically against the two text lines.
                        top.linkTo(column.top)
                        bottom.linkTo(column.bottom)
                    },
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Barion row: one label centred vertically in a Box, laid out like the saved card row with the
 * same optional end icon when iconRes is not 0.
 */
@Composable
internal fun BarionPaymentOptionContent(
    @DrawableRes iconRes: Int,
    cmsKeys: Map<String, String>,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        val (box, icon) = createRefs()

        Box(
            modifier = Modifier.constrainAs(box) {
                start.linkTo(parent.start)
                end.linkTo(icon.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            },
            contentAlignment = Alignment.CenterStart,
        ) {
            AppText(
                text = cmsKeys.getValue("ACCOUNT_BILL_PAYMENT_OPTIONS_BARION"),
                textStyle = YettelTheme.typography.bodycopy5Highlighted,
                modifier = Modifier
                    .fillMaxWidth(),
                    color = YettelTheme.colors.text.default,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        if (iconRes != 0) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(icon) {
                        end.linkTo(parent.end)
                        top.linkTo(box.top)
                        bottom.linkTo(box.bottom)
                    },
                tint = Color.Unspecified
            )
        }
    }
}

@Composable
internal fun NewBankCardWithSavePaymentOptionContent(
    cmsKeys: Map<String, String>,
    modifier: Modifier = Modifier
) {
    // remember keeps this list across recompositions, and the logos are drawn in this order.
    val icons = remember { listOf(R.drawable.barion, R.drawable.mastercard, R.drawable.maestro, R.drawable.visa, R.drawable.amex, R.drawable.google_pay) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.small)
    ) {
        AppText(
            cmsKeys.getValue("ACCOUNT_BILL_PAYMENT_OPTIONS_NEWCARD"),
            textStyle = YettelTheme.typography.bodycopy5Highlighted,
            modifier = Modifier.fillMaxWidth(),
            color = YettelTheme.colors.text.default,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // SpaceAround gives each of the six logos equal space on both sides, and each one is drawn
        // at the medium icon height from the theme.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            icons.forEach { icon ->
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.height(YettelTheme.dimensions.iconSize.medium),
                )    
            }
        }
    }
}

/**
 * Row for paying without saving the card: a single one-line label, with the caller's modifier
 * applied directly to the text.
 */
@Composable
internal fun NoBankCardPaymentOptionContent(
    cmsKeys: Map<String, String>,
    modifier: Modifier = Modifier
) {
    AppText(
        text = cmsKeys.getValue("ACCOUNT_BILL_PAYMENT_PAY_WITHOUT_CARDSAVING_BTN"),
        textStyle = YettelTheme.typography.bodycopy5Highlighted,
        modifier = modifier
            .fillMaxWidth(),
            color = YettelTheme.colors.text.default,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Row for other payment methods: a label above a strip of the same six logos as the new card row.
 * Here the logos are drawn as Icons in a fixed 20 dp strip with 3 dp spacing instead of the theme
 * spacing.
 */
@Composable
internal fun OtherPaymentOptionContent(
    otherPayment: Map<String, String>,
    modifier: Modifier = Modifier
) {
    val icons = remember { listOf(R.drawable.barion, R.drawable.mastercard, R.drawable.maestro, R.drawable.visa, R.drawable.amex, R.drawable.google_pay) }
   Column(
       modifier = modifier,
       horizontalAlignment = Alignment.Start,
       verticalArrangement = Arrangement.spacedBy(3.dp)
   ) {
       AppText(
           otherPayment.getValue("ACCOUNT_BILL_PAYMENT_OPTIONS_OTHER"),
           textStyle = YettelTheme.typography.bodycopy5Highlighted,
           modifier = Modifier
               .fillMaxWidth(),
               color = YettelTheme.colors.text.default,
           overflow = TextOverflow.Ellipsis,
           maxLines = 1,
       )
       // The fixed 20 dp height, together with fillMaxHeight on each icon, makes every logo 20 dp
       // tall. SpaceBetween pushes the first and last logos to the row's edges.
       Row(
           modifier = Modifier
               .height(20.dp)
               .fillMaxWidth(),
           horizontalArrangement = Arrangement.SpaceBetween,
           verticalAlignment = Alignment.Top
       ) {
           // Color.Unspecified as the tint keeps each logo's own colours instead of tinting it
           // with the content colour.
           icons.forEach { icon ->
               Icon(
                   painter = painterResource(id = icon),
                   contentDescription = null,
                   modifier = Modifier
                       .wrapContentWidth()
                       .fillMaxHeight(),
                   tint = Color.Unspecified
               )
           }
       }
   }
}

/**
 * Public entry point. iconRes is passed unchanged to every row's content, and onSelect is called
 * only on a user click, never for the option preselected at start.
 */
@Composable
fun PaymentOptions(
    cmsBundle: PaymentOptionsCMSBundle,
    paymentOptions: List<PaymentOption>,
    @DrawableRes iconRes: Int,
    onSelect: (PaymentOption) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts with the first option selected, or with none when the list is empty. The remember
    // call has no key, so a new paymentOptions list keeps the earlier selection. Because rows
    // compare by id, that selection shows only if an option with the same id is still present.
    val state: MutableState<PaymentOption?> =
        remember { mutableStateOf(paymentOptions.firstOrNull()) }
    // Forces left-to-right layout for the whole list, so Start alignments and the logo order stay
    // the same in right-to-left locales.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {

        LazyColumn(
            modifier = modifier
                .wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.small)
        ) {
            // items is given no key here, so rows are identified by their position in the list.
            items(paymentOptions) { paymentOption ->
                PaymentOptionItem(paymentOption, state, onSelect, cmsBundle, iconRes)
            }
        }
    }
}

/**
 * One row of the payment option list: a radio button around the option's own content. All rows
 * share `state`, matched by id, so at most one shows as selected.
 */
@Composable
internal fun PaymentOptionItem(
    paymentOption: PaymentOption,
    state: MutableState<PaymentOption?>,
    onSelect: (PaymentOption) -> Unit,
    cmsBundle: PaymentOptionsCMSBundle,
    @DrawableRes iconRes: Int
) {
    // On click, the shared state is written first, so the clicked row recomposes as selected, and
    // then the callback receives the option. PaymentOptionContent returns a composable, which is
    // invoked immediately inside the content slot.
    RadioButtonFlack(
        selected = state.value?.id == paymentOption.id,
        onCLick = {
            state.value = paymentOption
            onSelect(paymentOption)
        },
        content = { PaymentOptionContent(paymentOption, cmsBundle, iconRes)() }
    )
}

/**
 * Reads one label by key. getValue throws NoSuchElementException when the key is missing instead
 * of returning null.
 */
internal fun getLabel(from: Map<String, String>, key: String): String {
    return from.getValue(key)
}

/**
 * Dark-mode preview of the options inside a bottom sheet that starts expanded, with the sheet
 * content built from the preview invoice facade.
 */
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun PaymentOptionsPreview() {
    ComposableBottomSheet(
        body = { },
        collapseCompletion = { },
        bottomSheetState =  rememberBottomSheetState(BottomSheetValue.Expanded),
        abstractSheetContent = PaymentOptionContentProvider.getPaymentOptionsContent(OpenInvoiceFacadePreview()),
        modifier = Modifier.background(YettelTheme.colors.surface.secondary)
    )
}
