/*
 * Renders one selectable saved-card row of a lazy list, for the option at the given index. The
 * list of options, the selection state and the select callback are all shared by every row built
 * from one instance. Rows stay consistent through selectedState: a click writes the clicked option
 * into it, and each row compares its own id against that value to decide whether it is shown as
 * selected. A selected row passes its option to onSelect both when clicked and again on each
 * composition.
 */
package com.talrimex.mytelenor.genesys.flow.payment.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.talrimex.mytelenor.genesys.core.model.payment.PaymentOption
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.custom.radiobutton.RadioButtonFlack

class PaymentOptionsItemContent(
    private val items: List<PaymentOption>,
    private val selectedState: MutableState<PaymentOption?>,
    private val onSelect: (PaymentOption) -> Unit,
    private val cmsBundle: PaymentOptionsCMSBundle,
    private val bankCardIcon: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws; the caller is expected to pass
        // indices up to items.size - 1.
        val option = items[index]
        // Options are matched by id, not by identity, so an equal-id copy still counts as
        // selected; a null selection leaves every row unselected.
        val isSelected = selectedState.value?.id == option.id
        // The already selected option is reported again on every composition.
        if (isSelected) {
            onSelect(option)
        }
        // The click writes the shared state before calling onSelect, so on recomposition this row
        // turns selected and the previously selected row turns off.
        RadioButtonFlack(selected = isSelected, onCLick = {
            selectedState.value = option
            onSelect(option)
        }, content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    YettelTheme.dimensions.spacing.medium
                ), horizontalAlignment = Alignment.Start
            ) {
                // The label comes from the CMS bundle under a fixed key, so every row shows the
                // same text whatever option it holds.
                AppText(
                    text = cmsBundle.savedBankCard.getValue("ACCOUNT_BILL_PAYMENT_OPTIONS_SAVEDCARD"),
                    textStyle = YettelTheme.typography.bodycopy7,
                    color = YettelTheme.colors.text.default,
                    modifier = Modifier.fillMaxWidth()
                )
                Image(
                    modifier = Modifier.wrapContentSize(),
                    painter = painterResource(bankCardIcon),
                    contentDescription = null
                )
            }
        })
    }

}
