/*
 * Fixed text-size scale in sp, falling from display1 (64sp) to text8 (10sp), read by text styles
 * such as HeadingStyles.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.ui.unit.sp

object FontSize{
    val display1 = 64.sp
    val display2 = 48.sp
    val display3 = 40.sp
    val display4 = 36.sp
    val text1 = 32.sp
    val text2 = 24.sp
    val text3 = 20.sp
    val text4 = 18.sp
    val text5 = 16.sp
    val text6 = 14.sp
    val text7 = 12.sp
    val text8 = 10.sp
}
