/*
 * Builds one font family from three bundled font files mapped to Light, Normal and Bold, so
 * Compose loads the matching file for each text weight.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.talrimex.mytelenor.genesys.designsystem.R

val yettelFontFamily = FontFamily(
    Font(resId = R.font.ytel_font_light, weight = FontWeight.Light),
    Font(resId = R.font.ytel_font_regular, weight = FontWeight.Normal),
    Font(resId = R.font.ytel_font_bold, weight = FontWeight.Bold)
)
