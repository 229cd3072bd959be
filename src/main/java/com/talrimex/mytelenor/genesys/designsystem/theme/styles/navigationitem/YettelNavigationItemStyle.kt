/*
 * Bundles navigation item types into one immutable style value.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.navigationitem

/**
 * Each property defaults to its same-named constant, though callers may pass any constant instead.
 */
data class YettelNavigationItemStyle(
    val mainCategory: NavigationItemType = NavigationItemType.MAIN_CATEGORY,
    val categoryVertical: NavigationItemType = NavigationItemType.CATEGORY_VERTICAL,
    val categoryHorizontal: NavigationItemType = NavigationItemType.CATEGORY_HORIZONTAL
)
