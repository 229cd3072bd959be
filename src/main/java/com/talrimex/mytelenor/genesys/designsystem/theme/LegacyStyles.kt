/*
 * Bundles the fixed legacy text styles into one value that a theme can pass around as a
 * TextStyleGroup. Every default style shares the same font family and start alignment and differs
 * only in its FontSize token and weight, so a caller who needs a variant overrides a single field
 * through the data class constructor or copy() and keeps the rest.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

@Immutable
data class LegacyStyles(
    val bodyCopy3AppTextStyle: TextStyle = TextStyle(
        fontSize = FontSize.text3,
        fontWeight = FontWeight.Normal,
        fontFamily = yettelFontFamily,
        textAlign = TextAlign.Start,
    ),
    val bodyCopy3HighlightedAppTextStyle: TextStyle = TextStyle(
        fontSize = FontSize.text3,
        fontWeight = FontWeight.Bold,
        fontFamily = yettelFontFamily,
        textAlign = TextAlign.Start,
    ),
    val bodyCopy4AppTextStyle: TextStyle = TextStyle(
        fontSize = FontSize.text4,
        fontWeight = FontWeight.Normal,
        fontFamily = yettelFontFamily,
        textAlign = TextAlign.Start,
    ),
    val bodyCopy5AppTextStyle: TextStyle = TextStyle(
        fontSize = FontSize.text5,
        fontWeight = FontWeight.Normal,
        fontFamily = yettelFontFamily,
        textAlign = TextAlign.Start,
    ),
    val bodyCopy6AppTextStyle: TextStyle = TextStyle(
        fontSize = FontSize.text6,
        fontWeight = FontWeight.Normal,
        fontFamily = yettelFontFamily,
        textAlign = TextAlign.Start,
    ),
    val bodyCopy7AppTextStyle: TextStyle = TextStyle(
        fontSize = FontSize.text7,
        fontWeight = FontWeight.Light,
        fontFamily = yettelFontFamily,
        textAlign = TextAlign.Start,
    ),
    val medium2AppTextStyle: TextStyle = TextStyle(
        fontSize = FontSize.display4,
        fontWeight = FontWeight.Bold,
        fontFamily = yettelFontFamily,
        textAlign = TextAlign.Start,
    ),
    val heading2AppTextStyle: TextStyle = TextStyle(
        fontSize = FontSize.display3,
        fontWeight = FontWeight.Bold,
        fontFamily = yettelFontFamily,
        textAlign = TextAlign.Start,
    ),
    val heading3AppTextStyle: TextStyle = TextStyle(
        fontSize = FontSize.text2,
        fontWeight = FontWeight.Bold,
        fontFamily = yettelFontFamily,
        textAlign = TextAlign.Start,
    ),
    val heading4AppTextStyle: TextStyle = TextStyle(
        fontSize = FontSize.text3,
        fontWeight = FontWeight.Bold,
        fontFamily = yettelFontFamily,
        textAlign = TextAlign.Start,
    ),
    val heading5AppTextStyle: TextStyle = TextStyle(
        fontSize = FontSize.text5,
        fontWeight = FontWeight.Bold,
        fontFamily = yettelFontFamily,
        textAlign = TextAlign.Start,
    ),
    val heading6AppTextStyle: TextStyle = TextStyle(
        fontSize = FontSize.text6,
        fontWeight = FontWeight.Bold,
        fontFamily = yettelFontFamily,
        textAlign = TextAlign.Start,
    ),
    val heading7AppTextStyle: TextStyle = TextStyle(
        fontSize = FontSize.text7,
        fontWeight = FontWeight.Bold,
        fontFamily = yettelFontFamily,
        textAlign = TextAlign.Start,
    ),
): TextStyleGroup
