/*
 * Holds a small set of named Compose colors as shared constants, created once on first access.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.ui.graphics.Color

object GrabNGoComposeColors {
    val lime400 = Color(0xFFB4FF00)
    val blue200 = Color(0xFFC4DFE9)
    val blue950 = Color(0xFF002340)
    val grey = Color(0xFFE5E5E5)
    val black = Color(0xFF000000)
    val white = Color(0xFFFFFFFF)
}
