/*
 * Draws the small rounded bar at the top of a bottom sheet. It is a 120 by 4 dp grey pill set
 * inside 16 dp of padding, and its semantics are cleared so accessibility services skip it.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor

/**
 * The Int form of RoundedCornerShape takes a percent. Fifty percent of the 4 dp height rounds each
 * end into a full half circle.
 */
const val CORNER_RADIUS = 50

/**
 * A drag handle for [com.talrimex.mytelenor.genesys.designsystem.components.bottomsheet.BottomSheet]
 *
 * @param modifier Optional [Modifier] for this [BottomSheetDragHandle]
 */
@Composable
fun BottomSheetDragHandle(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .padding(16.dp)
            .size(width = 120.dp, height = 4.dp)
            .background(
                color = RawColor.grey100,
                shape = RoundedCornerShape(CORNER_RADIUS),
            )
            .clearAndSetSemantics { },
    )
}
