/*
 * Pairs each button size with its icon size and vertical padding integers.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

enum class ButtonSize(val iconSize: Int, val verticalPadding: Int) {
    LARGE(iconSize = 24, verticalPadding = 12),
    MEDIUM(iconSize = 20, verticalPadding = 8),
    SMALL(iconSize = 16, verticalPadding = 6)
}
