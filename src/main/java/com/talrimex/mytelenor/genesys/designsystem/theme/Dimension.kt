/*
 * Named spacing scale of dp values in ascending order from 2dp to 70dp, read by callers through
 * the dp property.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class Dimension(val dp: Dp) {
    SPACING_0(dp = 2.dp),
    SPACING_1(dp = 4.dp),
    SPACING_2(dp = 8.dp),
    SPACING_3(dp = 12.dp),
    SPACING_4(dp = 16.dp),
    SPACING_5(dp = 20.dp),
    SPACING_6(dp = 24.dp),
    SPACING_7(dp = 32.dp),
    SPACING_8(dp = 40.dp),
    SPACING_9(dp = 70.dp)
}
