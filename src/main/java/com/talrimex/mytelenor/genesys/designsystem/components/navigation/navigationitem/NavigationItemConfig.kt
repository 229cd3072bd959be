package com.talrimex.mytelenor.genesys.designsystem.components.navigation.navigationitem

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.navigationitem.NavigationItemType

/**
 * Configuration model for a navigation item.
 *
 * @property iconResId Drawable resource ID for the icon inside the item.
 * @property navigationIconContainerColor Background color of the icon container.
 * @property iconTint Tint color applied to the icon.
 * @property iconDescription Accessibility content description for the icon.
 * @property title Title text of the navigation item.
 * @property subtitle Optional subtitle; required by [subtitleResId] for types other than main category.
 * @property navigationItemType Type of the navigation item.
 */
public data class NavigationItemConfig(
    @DrawableRes
    val iconResId: Int,
    val navigationIconContainerColor: Color,
    val iconTint: Color,
    val iconDescription: String,
    val title: String,
    private val subtitle: String? = null,
    val navigationItemType: NavigationItemType
) {
    /**
     * Returns the subtitle; throws for main category items or when no subtitle is set.
     */
    public fun subtitleResId(): String {
        // Checked before the null test, so a main category item throws even when a subtitle was
        // passed. Both failures use the same message, so the message cannot tell the two cases
        // apart.
        if (navigationItemType == NavigationItemType.MAIN_CATEGORY) {
            throw IllegalArgumentException("IllegalArgumentException in NavigationItemConfig")
        }

        // For all other types the subtitle must be supplied at construction, or this call throws.
        return subtitle
            ?: throw IllegalArgumentException("IllegalArgumentException in NavigationItemConfig")
    }
}
