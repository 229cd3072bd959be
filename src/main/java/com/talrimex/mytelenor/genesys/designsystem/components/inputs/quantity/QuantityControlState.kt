/*
 * Lists the visual states of a quantity control; colors differ for DISABLED, SELECTED and ERROR.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.quantity

public enum class QuantityControlState {
    DEFAULT,
    LOADING,
    SELECTED,
    DISABLED,
    ERROR,
}
