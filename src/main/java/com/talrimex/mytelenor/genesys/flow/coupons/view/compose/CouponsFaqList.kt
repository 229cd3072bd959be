/*
 * Shows a list of FAQ entries inside one rounded, themed box and owns their expand/collapse state.
 * Each FAQItem receives its data, its index, a toggle lambda for its own flag, that flag, whether
 * it is the last entry, and the shared textProvider.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.model.FAQItemData

@Composable
fun CouponsFAQList(faqItems: List<FAQItemData>, textProvider: (String) -> String, modifier: Modifier = Modifier) {
    // The content is wrapped in YettelTheme, so the YettelTheme.colors read below come from this
    // theme.
    YettelTheme {
        // One flag per item, all collapsed at first; keyed on the item count, so the flags
        // survive recomposition and are rebuilt when the number of faqItems changes.
        val expanded = remember(faqItems.size) {
            // This builds one flag per item, so three items give [false, false, false].
            faqItems
                .map { false }
                .toMutableStateList()
        }
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = YettelTheme.colors.background.flackBackgroundColor,
                    shape = RoundedCornerShape(16.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column {
                // Only the final entry gets true for the last-item argument, and an empty list
                // leaves an empty box.
                faqItems.forEachIndexed { index, data ->
                    FAQItem(
                        data,
                        index,
                        {
                            // Writing to the snapshot list triggers recomposition for the tapped
                            // item only, and other flags are untouched, so several entries can be
                            // open at once.
                            expanded[index] = !expanded[index]
                        },
                        expanded[index],
                        index == faqItems.lastIndex,
                        textProvider
                    )
                }
            }
        }
    }
}
