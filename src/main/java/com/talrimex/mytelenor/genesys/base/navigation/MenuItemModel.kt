/*
 * Data for one menu entry: its enum identity, optional normal and selected drawable ids, label,
 * optional badge text and flag, centre-button flag and tap callback.
 */
package com.talrimex.mytelenor.genesys.base.navigation

import androidx.annotation.DrawableRes

import com.talrimex.mytelenor.genesys.model.enumeration.YtelMenuItem

data class MenuItemModel(
    val menu : YtelMenuItem,
    @DrawableRes val icon: Int? = null,
    @DrawableRes val selectedIcon: Int? = null,
    val label: String,
    val badgeLabel: String? = null,
    val hasBadge: Boolean = false,
    val isCenterButton: Boolean = false,
    val action: () -> Unit
)
