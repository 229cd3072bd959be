/*
 * Immutable holder for a toolbar's optional left and right icon drawables and their click
 * callbacks.
 */
package com.talrimex.mytelenor.genesys.base.customview.toolbar

import androidx.annotation.DrawableRes

data class ToolbarModel(
    @DrawableRes
    val leftIconResource: Int? = null,
    @DrawableRes
    val rightIconResource: Int? = null,
    val leftIconAction: () -> Unit,
    val rightIconAction: () -> Unit
)
