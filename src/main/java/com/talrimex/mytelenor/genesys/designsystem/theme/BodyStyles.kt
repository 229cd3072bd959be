/*
 * Groups the body text styles of the design system theme into one value. Each style is a Compose
 * TextStyle built from the shared FontSize and LineHeight tokens and yettelFontFamily, so changing
 * a token changes every style that reads it. Each property has a default, so a no-argument
 * instance gives the full set, and callers can replace single styles through the data class copy.
 * The two body styles set textAlign to Start but no lineHeight, which leaves line height
 * unspecified in Compose. The bodycopy styles set a lineHeight but no alignment.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Immutable tells Compose that an instance never changes once built, so composables that receive
 * the same instance can skip recomposition. Keep every property a val so that promise holds. Each
 * bodycopyN and its Highlighted partner share the same size and line height and differ only in
 * weight, Light against Medium. Line heights are offset from font sizes from bodycopy5 on:
 * bodycopy5 pairs FontSize.text5 with LineHeight.text4, and bodycopy7 and bodycopy8 both use
 * LineHeight.text6. body1 and bodycopy5 share FontSize.text5, and body2 and bodycopy6 share
 * FontSize.text6, so editing those tokens changes both styles in each pair.
 */
@Immutable
data class BodyStyles(
    val body1: TextStyle =
        TextStyle(
            fontSize = FontSize.text5,
            fontWeight = FontWeight.Bold,
            fontFamily = yettelFontFamily,
            textAlign = TextAlign.Start,
        ),
    val body2: TextStyle =
        TextStyle(
            fontSize = FontSize.text6,
            fontWeight = FontWeight.Normal,
            fontFamily = yettelFontFamily,
            textAlign = TextAlign.Start,
        ),
    val bodycopy1: TextStyle =
        TextStyle(
            fontSize = FontSize.display1,
            fontWeight = FontWeight.Light,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.display1,
        ),
    val bodycopy1Highlighted: TextStyle =
        TextStyle(
            fontSize = FontSize.display1,
            fontWeight = FontWeight.Medium,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.display1,
        ),
    val bodycopy2: TextStyle =
        TextStyle(
            fontSize = FontSize.text1,
            fontWeight = FontWeight.Light,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.text1,
        ),
    val bodycopy2Highlighted: TextStyle =
        TextStyle(
            fontSize = FontSize.text1,
            fontWeight = FontWeight.Medium,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.text1,
        ),
    val bodycopy3: TextStyle =
        TextStyle(
            fontSize = FontSize.text2,
            fontWeight = FontWeight.Light,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.text2,
        ),
    val bodycopy3Highlighted: TextStyle =
        TextStyle(
            fontSize = FontSize.text2,
            fontWeight = FontWeight.Medium,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.text2,
        ),
    val bodycopy4: TextStyle =
        TextStyle(
            fontSize = FontSize.text3,
            fontWeight = FontWeight.Light,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.text3,
        ),
    val bodycopy4Highlighted: TextStyle =
        TextStyle(
            fontSize = FontSize.text3,
            fontWeight = FontWeight.Medium,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.text3,
        ),
    val bodycopy5: TextStyle =
        TextStyle(
            fontSize = FontSize.text5,
            fontWeight = FontWeight.Light,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.text4,
        ),
    val bodycopy5Highlighted: TextStyle =
        TextStyle(
            fontSize = FontSize.text5,
            fontWeight = FontWeight.Medium,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.text4,
        ),
    val bodycopy6: TextStyle =
        TextStyle(
            fontSize = FontSize.text6,
            fontWeight = FontWeight.Light,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.text5,
        ),
    val bodycopy6Highlighted: TextStyle =
        TextStyle(
            fontSize = FontSize.text6,
            fontWeight = FontWeight.Medium,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.text5,
        ),
    val bodycopy7: TextStyle =
        TextStyle(
            fontSize = FontSize.text7,
            fontWeight = FontWeight.Light,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.text6,
        ),
    val bodycopy7Highlighted: TextStyle =
        TextStyle(
            fontSize = FontSize.text7,
            fontWeight = FontWeight.Medium,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.text6,
        ),
    val bodycopy8: TextStyle =
        TextStyle(
            fontSize = FontSize.text8,
            fontWeight = FontWeight.Light,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.text6,
        ),
    val bodycopy8Highlighted: TextStyle =
        TextStyle(
            fontSize = FontSize.text8,
            fontWeight = FontWeight.Medium,
            fontFamily = yettelFontFamily,
            lineHeight = LineHeight.text6,
        ),
) : TextStyleGroup
