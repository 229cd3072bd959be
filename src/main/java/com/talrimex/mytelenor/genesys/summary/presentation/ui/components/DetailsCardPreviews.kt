/*
 * Renders the details card in a preview with a monthly amount, an amount due at purchase and the
 * try-and-buy flag switched on.
 */
package com.talrimex.mytelenor.genesys.summary.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import java.math.BigDecimal

@Preview
@Composable
private fun DetailsCardPreview() {
    DetailsCard(
        amountToPayMonthly = BigDecimal(5440),
        amountToPayAtPurchase = BigDecimal(75950),
        isTryAndBuyEnabled = true,
    )
}
