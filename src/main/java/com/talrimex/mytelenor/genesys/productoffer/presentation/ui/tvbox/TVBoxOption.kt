/*
 * Renders a TV box add-on section: a card with the current quantity and price, a link that opens
 * an extra-info popup, and a modal bottom sheet for picking a quantity. TVBoxOption keeps only
 * local flags for which overlay is shown and passes the addon's maximum, unit price and raw offer
 * into BottomSheetContent through ModalBottomSheetData. The selected quantity is owned by the
 * caller: it comes in as a parameter, and a choice made in the sheet goes back out through
 * onQuantitySelect with the old quantity, the new quantity and the raw offer item. After
 * reporting, the sheet closes itself. The preview composables drive the component with sample data
 * and a local state holder that plays the caller's part.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.tvbox

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.GroupSelectionType
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.group.CustomSelectableOptionGroup
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item.TryAndBuyCardSelectableItem
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo.tvBoxExtraInfoConfigSample
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.TvBoxAddon
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.tvBoxOffer
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringFormatProvider
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

import kotlinx.coroutines.launch

/**
 * Clickable summary card with a TV box image, a title that fills the free width, and a trailing
 * icon. The icon is a down chevron when expanded is true and an add-circle otherwise. A null badge
 * is passed straight through as badgeText.
 */
@Composable
private fun AddTvBoxCard(
    onClick: () -> Unit,
    title: String,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    badge: String? = null
) {
    TryAndBuyCardSelectableItem(
        modifier = modifier,
        badgeText = badge,
        onClick = onClick,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(YettelTheme.dimensions.spacing.dp16),
            horizontalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp12),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.tv_box),
                contentDescription = null,
                modifier = Modifier.size(
                    YettelTheme.dimensions.spacing.dp44,
                    YettelTheme.dimensions.spacing.dp34
                )
            )
            // weight(1f) gives the title all width left after the image and icon, so the icon
            // stays at the row's end.
            Text(
                text = title,
                textStyle = YettelTheme.typography.bodycopy5Highlighted,
                modifier = Modifier.weight(1f),
                color = YettelTheme.colors.text.default
            )
            Icon(
                iconConfig = IconConfig(
                    tint = YettelTheme.colors.icon.default,
                    size = YettelTheme.dimensions.iconSize.medium,
                    iconResId = if (expanded) R.drawable.chevron_arrow_down else R.drawable.add_circle
                )
            )
        }
    }
}

/**
 * Modal sheet that lists quantity options in a single-selection group. Choosing an option reports
 * the change through actions.onQuantitySelect and then calls actions.onCancel to close the sheet.
 * Example: with maxSelectable 2 and price 1500, the options are quantity 1 at 1500, quantity 2 at
 * 3000, then quantity 0 at 0. If maxSelectable is below 1, the range is empty and only the zero
 * option is shown.
 */
@Composable
internal fun BottomSheetContent(
    data: ModalBottomSheetData,
    actions: ModalBottomSheetActions,
    state: SheetState,
    modifier: Modifier = Modifier,
) {
    // One option per selectable quantity, followed by a zero option for "none"
    val options = remember(data.maxSelectable, data.price) {
        (1..data.maxSelectable).map {
            // price holds the total for this quantity, not the unit price: quantity 3 at 1500
            // gives 4500. getSelectableOptionText shows it as is.
            TvBoxSelectableOption(
                quantity = it,
                price = it * data.price,
                rawItem = data.rawOffer
            )
        }.plus(
            TvBoxSelectableOption(
                quantity = 0,
                price = 0,
                rawItem = data.rawOffer
            )
        )
    }

    ModalBottomSheet(
        onDismissRequest = actions.onDismissRequest,
        sheetState = state,
        containerColor = YettelTheme.colors.background.fullPage
    ) {
        Column(
            modifier = modifier
                .padding(
                    horizontal = YettelTheme.dimensions.spacing.dp32,
                    vertical = YettelTheme.dimensions.spacing.dp16
                ),
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.dp24),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringProvider(R.string.product_offer_tv_box_chooser_title),
                textStyle = YettelTheme.typography.heading4,
            )
            Text(
                text = stringProvider(R.string.product_offer_tv_box_chooser_description),
                textStyle = YettelTheme.typography.bodycopy6,
            )

            // Matches on quantity, so a selectedQuantity of 0 highlights the "nothing" option. A
            // value outside 0..maxSelectable matches nothing and leaves every card unselected.
            val selected = options.filter {
                it.quantity == data.selectedQuantity
            }
            // When nothing was selected before, old is empty and 0 is reported as the old
            // quantity. onCancel runs after the callback, so the caller sees the new quantity
            // before the sheet is removed.
            CustomSelectableOptionGroup(
                items = options,
                selectedItems = selected,
                onSelectionChange = { old, new ->
                    actions.onQuantitySelect(
                        old.firstOrNull()?.quantity ?: 0,
                        new.first().quantity,
                        new.first().rawItem,
                    )
                    actions.onCancel()
                },
                selectionBehavior = GroupSelectionType.SINGLE,
            ) { option, selected, onSelect ->
                TryAndBuyCardSelectableItem(
                    isSelected = selected,
                    shape = YettelTheme.dimensions.shapes.cardShape,
                    onClick = onSelect,
                ) {
                    // Option labels are built by getSelectableOptionText, which covers both the
                    // priced case and the zero case.
                    Text(
                        text = option.getSelectableOptionText(),
                        textStyle = YettelTheme.typography.bodycopy5Highlighted,
                        modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp16),
                    )
                }
            }

            // Cancel calls onCancel directly, so it closes the sheet without going through the
            // animated onDismissRequest path.
            Button(
                onClick = actions.onCancel,
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(
                        stringProvider(R.string.product_offer_tv_box_chooser_cancel)
                    ),
                    buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.large
                ),
                modifier = Modifier.padding(top = YettelTheme.dimensions.spacing.dp8)
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun BottomSheetPreview() {
    FeaturePreviewWrapper {
    }
}

/**
 * Public entry point. Shows the card for the caller-supplied selectedQuantity, opens the quantity
 * sheet on card click, and opens the extra-info popup from the link. It forwards the sheet's
 * selection unchanged to onQuantitySelect and never changes selectedQuantity itself.
 */
@Composable
fun TVBoxOption(
    tvBoxAddon: TvBoxAddon,
    selectedQuantity: Int,
    onQuantitySelect: (oldQuantity: Int, newQuantity: Int, rawItem: ProductConfigurationItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // While true, BottomSheetContent is in composition. Clearing it removes the sheet.
    var showBottomSheet by remember { mutableStateOf(false) }
    var showExtraInfo by remember { mutableStateOf(false) }
    // Scope used to run the suspending hide animation from the dismiss callback.
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    Column(
        modifier = modifier
    ) {
        Text(
            text = stringProvider(R.string.product_offer_tv_box_title),
            textStyle = YettelTheme.typography.heading4,
            color = YettelTheme.colors.text.default
        )
        Space(height = YettelTheme.dimensions.spacing.dp16)

        // Formatted from the badge's amount and unit. With no tryAndBuyBadge this stays null and
        // the card shows no badge.
        val tryAndBuyBadge = tvBoxAddon.tryAndBuyBadge?.let { badge ->
            stringFormatProvider(
                R.string.product_offer_tryandbuy_badge,
                badge.amount,
                badge.unit
            )
        }
        // Unit price is the tax-included amount converted to Int. cardText multiplies it by the
        // quantity for the label.
        val cardLabel = cardText(
            selectedQuantity,
            tvBoxAddon.priceData.taxIncludedAmount.value.toInt()
        )
        // Any quantity above 0 counts as expanded, which switches the card icon to the chevron.
        AddTvBoxCard(
            onClick = { showBottomSheet = true },
            title = cardLabel,
            expanded = selectedQuantity > 0,
            badge = tryAndBuyBadge
        )

        Space(height = YettelTheme.dimensions.spacing.dp8)
        // Clickable link text. It only sets the flag that shows TvBoxExtraInfoPopup below.
        Text(
            text = stringProvider(R.string.product_offer_tv_box_need),
            textStyle = YettelTheme.typography.link3,
            color = YettelTheme.colors.text.default,
            onClick = { showExtraInfo = true }
        )

        if (showBottomSheet) {
            BottomSheetContent(
                data = ModalBottomSheetData(
                    selectedQuantity = selectedQuantity,
                    maxSelectable = tvBoxAddon.maxSelectable,
                    price = tvBoxAddon.priceData.taxIncludedAmount.value.toInt(),
                    rawOffer = tvBoxAddon.rawOffer
                ),
                actions = ModalBottomSheetActions(
                    onDismissRequest = {
                        scope.launch { bottomSheetState.hide() }
                            .invokeOnCompletion {
                                // Clears the flag only once the hide coroutine has finished and
                                // the sheet is really gone. If hiding is interrupted while the
                                // sheet is still visible, the flag stays true and the sheet stays
                                // shown.
                                if (!bottomSheetState.isVisible) {
                                    showBottomSheet = false
                                }
                            }
                    },
                    onCancel = { showBottomSheet = false },
                    onQuantitySelect = onQuantitySelect
                ),
                state = bottomSheetState
            )
        }

        if (showExtraInfo) {
            // Popup content is the fixed tvBoxExtraInfoConfigSample. Closing it clears
            // showExtraInfo.
            TvBoxExtraInfoPopup(
                onClose = { showExtraInfo = false },
                config = tvBoxExtraInfoConfigSample
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun TVBoxOptionPreview() {
    // Starts at 2 so the preview opens with the selected-state card. The callback writes
    // newQuantity back, acting as the caller.
    var selectedQuantity by remember { mutableIntStateOf(2) }
    FeaturePreviewWrapper {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(YettelTheme.dimensions.spacing.dp16),
            contentAlignment = Alignment.TopStart
        ) {
            TVBoxOption(
                tvBoxAddon = tvBoxOffer,
                selectedQuantity = selectedQuantity,
                onQuantitySelect = { _, newQuantity, _ ->
                    selectedQuantity = newQuantity
                })
        }
    }
}

/**
 * Card label. For a positive quantity, it formats quantity, total, currency unit and month unit: 2
 * boxes at 1500 give 2 and 3000. For 0 or below, it shows the "add" text. It uses the same
 * resource as the option labels, but passes an Int total computed here.
 */
@Composable
private fun cardText(
    quantity: Int,
    price: Int
) = if (quantity > 0) {
    stringFormatProvider(
        id = R.string.product_offer_tv_box_selectable_amount,
        quantity,
        quantity * price,
        stringProvider(R.string.product_offer_unit_currency),
        stringProvider(R.string.product_offer_unit_month),
    )
} else {
    stringProvider(R.string.product_offer_tv_box_add)
}

/**
 * Option label. For a positive quantity, it formats quantity and the option's precomputed total
 * price, passed as a String, with currency and month units. Quantity 0 (the "none" option) gets
 * the "nothing" text.
 */
@Composable
internal fun TvBoxSelectableOption.getSelectableOptionText(): String = if (this.quantity > 0) {
    stringFormatProvider(
        id = R.string.product_offer_tv_box_selectable_amount,
        this.quantity,
        this.price.toString(),
        stringProvider(R.string.product_offer_unit_currency),
        stringProvider(R.string.product_offer_unit_month),
    )
} else {
    stringProvider(R.string.product_offer_tv_box_selectable_nothing)
}
