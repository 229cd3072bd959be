/*
 * Bundles a background colour, an integer icon and an icon colour in one value type.
 */
package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.ui.graphics.Color

data class ThrowAgbModifySnackbarDataClass (val backgroundColor: Color, val icon: Int, val iconColor: Color)
