/*
 * Stores one composable lambda that renders NetworksecurityPriceBox with fixed price, expiry and
 * service type strings.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.screen.networksecurity

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNetworksecurityPriceBoxKt {
  /**
   * The price arrives as one preformatted string, spacing and unit included.
   */
  val priceBoxLambda: @Composable () -> Unit = {
    NetworksecurityPriceBox(
      price = "2 131 Ft/Renewable",
      expiry = "Monthly",
      serviceType = "Renewable"
    )
  }
}
