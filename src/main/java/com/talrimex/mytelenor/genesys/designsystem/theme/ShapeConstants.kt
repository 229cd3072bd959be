/*
 * Corner radius percentages, visible only inside this module.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

internal object ShapeConstants {
    // cornerRadius %
    internal const val FULL_ROUNDED_PERCENT = 100
    internal const val HALF_ROUNDED_PERCENT = 50
}
