/*
 * Bundles the heading text styles into one value, each built from the shared font family and the
 * FontSize and LineHeight scales. The heading1 to heading7 styles are bold and set a line height,
 * while h1 (light, 14sp) and h4 (bold, 20sp) set start alignment and no line height. The two
 * scales' indexes don't pair one to one: heading5 combines FontSize.text5 (16sp) with
 * LineHeight.text4 (24sp), and heading6 and heading7 likewise take the line height one index
 * lower.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Tells Compose that instances never change after construction, so composables given an equal
 * instance can skip recomposition; every field must stay a val.
 */
@Immutable
data class HeadingStyles(
    val h1: TextStyle = TextStyle(
        fontFamily = yettelFontFamily,
        fontWeight = FontWeight.Light,
        fontSize = FontSize.text6,
        textAlign = TextAlign.Start
    ),
    val h4: TextStyle = TextStyle(
        fontFamily = yettelFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = FontSize.text3,
        textAlign = TextAlign.Start
    ),
    val heading1: TextStyle = TextStyle(
        fontFamily = yettelFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = FontSize.display2,
        lineHeight = LineHeight.display2
    ),
    val heading2: TextStyle = TextStyle(
        fontFamily = yettelFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = FontSize.display3,
        lineHeight = LineHeight.display3
    ),
    val heading3: TextStyle = TextStyle(
        fontFamily = yettelFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = FontSize.text2,
        lineHeight = LineHeight.text2
    ),
    val heading4: TextStyle = TextStyle(
        fontFamily = yettelFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = FontSize.text3,
        lineHeight = LineHeight.text3
    ),
    val heading5: TextStyle = TextStyle(
        fontFamily = yettelFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = FontSize.text5,
        lineHeight = LineHeight.text4
    ),
    val heading6: TextStyle = TextStyle(
        fontFamily = yettelFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = FontSize.text6,
        lineHeight = LineHeight.text5
    ),
    val heading7: TextStyle = TextStyle(
        fontFamily = yettelFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = FontSize.text7,
        lineHeight = LineHeight.text6
    )
) : TextStyleGroup
