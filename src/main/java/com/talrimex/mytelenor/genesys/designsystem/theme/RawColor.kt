/*
 * Every hex literal starts with FF, so each color is fully opaque. The last group of names reuses
 * palette entries by reference instead of holding new values.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * The raw colors.
 *
 * This file contains all the raw colors as color constants tokens, consumed by the rest of the theme.
 */
object RawColor {

    // Greyscale
    val black = Color(0xFF000000)
    val grey900 = Color(0xFF1A3953)
    val grey800 = Color(0xFF334F66)
    val grey700 = Color(0xFF4D6579)
    val grey600 = Color(0xFF667B8C)
    val grey500 = Color(0xFF80919F)
    val grey400 = Color(0xFF99A7B3)
    val grey300 = Color(0xFFB3BDC6)
    val grey200 = Color(0xFFCCD3D9)
    val grey100 = Color(0xFFE5E9EC)
    val grey50 = Color(0xFFF2F4F5)
    /**
     * grey0 and white hold the same value but are separate constants.
     */
    val grey0 = Color(0xFFFFFFFF)
    val grey = Color(0xFFE5E5E5)
    val white = Color(0xFFFFFFFF)

    // Blue colors
    val navy950 = Color(0xFF002340)
    val navy900 = Color(0xFF001F54)
    /**
     * navy800 equals grey800, and navy950 equals blue950. Editing one does not change its twin.
     */
    val navy800 = Color(0xFF334F66)
    val navy400 = Color(0xFF60A4BC)
    val navy50 = Color(0xFFF3FCFF)
    val blue950 = Color(0xFF002340)
    val blue800 = Color(0xFF004672)
    val blue500 = Color(0xFF4C96FF)
    val blue400 = Color(0xFF9BBBC8)
    val blue300 = Color(0xFFC7E1EB)
    val blue200 = Color(0xFFC4DFE9)
    val blue100 = Color(0xFFDBF0FF)

    // Green colors
    val lime600 = Color(0xFF9BD400)
    val lime400 = Color(0xFFB4FF00)
    val green500 = Color(0xFF54BF78)
    val green100 = Color(0xFFDCFAD9)

    // Red colors
    val red500 = Color(0xFFFF5728)
    val red100 = Color(0xFFFFE9D3)

    // Orange colors
    val orange500 = Color(0xFFFFBA0F)
    val orange200 = Color(0xFFFFE0B3)
    val orange100 = Color(0xFFFFF6CF)

    // Fixed colors for material compatibility
    val redMaterialDark = Color(0xFFCF6679)
    val redMaterialLight = Color(0xFFB00020)
    val primaryVariantMaterial = Color(0xFF3700B3)

    val navyGradient = Color(0xFF01385D)
    val limeGradient = Color(0xFF70C31D)
    /**
     * Object properties initialize top to bottom, so each alias must stay below the palette entry
     * it reads. A change to red500, red100, orange100, orange500, green100, green500 or blue200
     * carries over to its alias.
     */
    val mainAlertColor = red500
    val alertBackground = red100
    val warning100 = orange100
    val warning = orange500
    val success100 = green100
    val success500 = green500
    val sky = blue200
}
