/*
 * Lays out coupons as a two-column grid built from plain Columns and Rows. Each row holds two
 * equal-width cells: a clickable CouponBox when a coupon exists at that index, otherwise an empty
 * Spacer. A tap reports the coupon's index in couponsList back to the caller instead of the coupon
 * itself.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.core.model.CouponsDataClass
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension

@Composable
fun CouponRow(
    couponCount: Int,
    onCouponClick: (Int) -> Unit,
    couponsList: List<CouponsDataClass>,
    modifier: Modifier = Modifier
) {
    // One interaction source is shared by every cell, and indication is null below, so taps show
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    
    // Rounds up, so 5 coupons give 3 rows with the last cell empty, 4 give 2 rows, and 0 gives
    // none, leaving the Column empty.
    val totalRows = (couponCount + 1) / 2 // Calculate rows needed for 2 columns
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimension.SPACING_4.dp),
        verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        repeat(totalRows) { rowIndex ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
                verticalAlignment = Alignment.Top
            ) {
                repeat(2) { columnIndex ->
                    val cardIndex = rowIndex * 2 + columnIndex
                    // Both bounds are checked. If couponCount exceeds the list size, the missing
                    // cells become spacers instead of reading past the list. If it is smaller, the
                    // extra coupons are not shown.
                    if (cardIndex < couponCount && cardIndex < couponsList.size) {
                        CouponBox(
                            couponList = couponsList,
                            index = cardIndex,
                            modifier = Modifier
                                .weight(1f)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null
                                ) {
                                    // The caller gets the list position and must resolve the
                                    // coupon from the same couponsList.
                                    onCouponClick(cardIndex)
                                }
                        )
                    } else {
                        // Empty space to maintain alignment
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
