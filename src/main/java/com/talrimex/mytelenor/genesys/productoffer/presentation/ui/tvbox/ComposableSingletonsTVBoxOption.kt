/*
 * Holds two composable lambdas in an object. The first draws a TV box option as a selectable card
 * whose text comes from getSelectableOptionText. The second renders BottomSheetContent with a
 * fixed sample item and no-op actions. Both are mutable vars, so any code in the module that
 * reassigns one changes what every later caller renders. The card lambda keeps no state: the
 * selected flag and the click go straight through to TryAndBuyCardSelectableItem.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.tvbox

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.components.selectableoption.item.TryAndBuyCardSelectableItem
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.cart.ProductOffering
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import java.math.BigDecimal

/**
 * The opt-in is required because rememberModalBottomSheetState, used in the preview lambda, is
 * marked as experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsTVBoxOption {
    /**
     * The arguments are, in order, the option to show, whether it is selected, and the click
     * handler. The text uses the bodycopy5Highlighted style inside the theme's dp16 spacing on
     * every side.
     */
    var tvBoxOptionItemContent: @Composable (TvBoxSelectableOption, Boolean, () -> Unit) -> Unit =
        { tvBoxOption, selected, onClick ->
            run {
                TryAndBuyCardSelectableItem(
                    isSelected = selected,
                    shape = YettelTheme.dimensions.shapes.cardShape,
                    onClick = onClick,
                    content = {
                        Text(
                            tvBoxOption.getSelectableOptionText(),
                            textStyle = YettelTheme.typography.bodycopy5Highlighted,
                            modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp16),
                        )
                    },
                )
            }
        }

    var bottomSheetContentPreview: @Composable () -> Unit =
        {
            run {
                // This Box has no children, and the bottom sheet content is emitted after it
                // rather than inside it.
                Box(
                    modifier = Modifier.fillMaxSize(),
                )
                // Passing true as skipPartiallyExpanded means the sheet has no half-open state and
                // opens straight to full height.
                val sheetState = rememberModalBottomSheetState(true)
                // The sample item selects from 0 to 3. Its offering sets only the id and name; the
                // list is empty and the rest are null.
                val selectedCartItem =
                    ProductConfigurationItem(
                        id = "1",
                        minSelectable = BigDecimal.valueOf(0L),
                        maxSelectable = BigDecimal.valueOf(3),
                        productOffering = ProductOffering("1", "TV Box", emptyList(), null, null, null),
                    )
                // Quantity -1 (nothing selected), at most 3 and price 490 are fixed values. The
                // onQuantitySelect callback ignores all three of its arguments.
                BottomSheetContent(
                    data =
                        ModalBottomSheetData(
                            selectedQuantity = -1,
                            maxSelectable = 3,
                            price = 490,
                            rawOffer = selectedCartItem,
                        ),
                    actions =
                        ModalBottomSheetActions(
                            onDismissRequest = {},
                            onCancel = {},
                            onQuantitySelect = { _, _, _ ->
                            },
                        ),
                    state = sheetState,
                )
            }

        }
}
