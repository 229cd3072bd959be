/*
 * Fixed line-height scale in sp, falling from display1 (72sp) to text8 (12sp), with text9 (18sp)
 * added out of that order.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.ui.unit.sp

object LineHeight {
    val display1 = 72.sp
    val display2 = 52.sp
    val display3 = 48.sp
    val text1 = 40.sp
    val text2 = 32.sp
    val text3 = 28.sp
    val text4 = 24.sp
    val text5 = 20.sp
    val text6 = 16.sp
    val text7 = 14.sp
    val text8 = 12.sp
    val text9 = 18.sp
}
