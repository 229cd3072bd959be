package com.talrimex.mytelenor.genesys.flow.payment.view

import androidx.compose.runtime.MutableState
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentOption

/**
 * Click handler for one payment option that ignores the checked flag. Every call selects this
 * option. The shared state is updated before onSelect runs, so the callback already sees the new
 * selection.
 */
internal class PaymentOptionSelection(
    private val selected: MutableState<PaymentOption>,
    private val paymentOption: PaymentOption,
    private val onSelect: Function1<PaymentOption, Unit>
): Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        selected.value = paymentOption
        onSelect.invoke(paymentOption)
    }
}
