/*
 * Whether the payment tooltip is visible or not.
 */
package com.talrimex.mytelenor.genesys.core.model.payment

enum class PaymentTooltipVisibility {
    VISIBLE,
    INVISIBLE
}
