/*
 * Draws a selectable card for the option of taking no TV offer, putting the no-TV content inside
 * the shared card base and turning taps into SelectionState callbacks based on the current
 * selection.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.tv

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ProductOfferCardBase
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components.SelectionState

@Composable
fun NoTvOfferCard(
    selected: Boolean,
    onOfferSelect: (state: SelectionState) -> Unit,
    modifier: Modifier = Modifier,
) {
    ProductOfferCardBase(
        modifier = modifier,
        isSelected = selected,
        onClick = {
            if (selected) {
                onOfferSelect(SelectionState.NothingSelected)
            } else {
                onOfferSelect(SelectionState.None)
            }
        },
        content = {
            NoTvOfferContent()
        }
    )
}
