package com.talrimex.mytelenor.genesys.designsystem.components.quickactions

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

/**
 * Quick Action
 *
 * Represents an action that can be displayed to the user, typically in a grid layout.
 *
 * @property icon The resource id of the icon for this quick action.
 * @property name The name or label for this quick action.
 * @property onClick The callback to be invoked when this quick action is clicked.
 */
@Immutable
data class QuickAction(
    @DrawableRes val icon: Int,
    val name: String,
    val onClick: () -> Unit
)
