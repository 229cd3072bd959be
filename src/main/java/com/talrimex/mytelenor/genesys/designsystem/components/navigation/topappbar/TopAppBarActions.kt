package com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

/**
 * Immutable bundle describing the trailing actions for [TopAppBar].
 *
 * @param primary Primary action slot.
 * @param secondary Optional secondary action.
 */
@Stable
data class TopAppBarActions(
    val primary: Action? = null,
    val secondary: Action? = null,
) {
    /**
     * Single action descriptor for [TopAppBar].
     *
     * @param icon Drawable resource for the action's icon.
     * @param onClick Lambda invoked when the action is clicked.
     */
    @Stable
    data class Action(
        @DrawableRes val icon: Int,
        val onClick: () -> Unit,
    )
}
