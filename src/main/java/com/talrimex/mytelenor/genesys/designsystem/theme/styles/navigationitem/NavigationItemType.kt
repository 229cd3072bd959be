/*
 * Lists the three kinds of navigation item a style can select.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.navigationitem

enum class NavigationItemType {
    MAIN_CATEGORY,
    CATEGORY_VERTICAL,
    CATEGORY_HORIZONTAL
}
