/*
 * Three mutually exclusive chip states; each chooses the chip's colors, border and whether it is
 * enabled.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.chip

enum class ChipState {
    /**
     * A new value needs a branch in each `when` over ChipState.
     */
    DEFAULT, SELECTED, DISABLED
}
