/*
 * Two-state flag for whether the payment terms are shown or hidden.
 */
package com.talrimex.mytelenor.genesys.flow.payment

enum class PaymentTermsVisibility {
    Visible,
    Invisible
}
