/*
 * Stores a composable lambda that renders OrderDetail with the add-on tariff drawable, two fixed
 * strings and a localized accessibility text.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.OffersAccessibilityKey

/** Sample content showing the [OrderDetail] component for an add-on tariff. */
internal object ComposableSingletonsOrderDetail {
    /**
     * The arguments are positional, so they must stay in OrderDetail's parameter order; localize()
     * is called inside the lambda, so the key is resolved each time it runs.
     */
    val orderDetailSample: @Composable () -> Unit = {
        OrderDetail(
            R.drawable.tariff_add_ons,
            "Sample Prime Plus",
            "11 h\u00f3nap h\u0171s\u00e9ggel",
            OffersAccessibilityKey.OLIVIA_PHONE.localize()
        )
    }
}
