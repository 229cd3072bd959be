/*
 * Bundles four link text styles as defaults that callers can override through the constructor or
 * copy. All four use the yettel font family, medium weight and underline, and differ only in size
 * tokens. The FontSize and LineHeight pairs are text3/text3, text5/text4, text6/text5 and
 * text7/text6.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Implementing the sealed TextStyleGroup means this class must stay in that interface's module and
 * package.
 */
@Immutable
data class LinkStyles(
    val link1: TextStyle = TextStyle(
        fontFamily = yettelFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = FontSize.text3,
        textDecoration = TextDecoration.Underline,
        lineHeight = LineHeight.text3,
    ),
    val link2: TextStyle = TextStyle(
        fontFamily = yettelFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = FontSize.text5,
        textDecoration = TextDecoration.Underline,
        lineHeight = LineHeight.text4,
    ),
    val link3: TextStyle = TextStyle(
        fontFamily = yettelFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = FontSize.text6,
        textDecoration = TextDecoration.Underline,
        lineHeight = LineHeight.text5,
    ),
    val link4: TextStyle = TextStyle(
        fontFamily = yettelFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = FontSize.text7,
        textDecoration = TextDecoration.Underline,
        lineHeight = LineHeight.text6,
    ),
) : TextStyleGroup
