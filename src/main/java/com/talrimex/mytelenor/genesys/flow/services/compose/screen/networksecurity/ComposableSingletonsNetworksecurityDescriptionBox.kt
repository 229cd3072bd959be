/*
 * Keeps one composable lambda that renders NetworksecurityDescriptionBox with a fixed name, a
 * two-paragraph description separated by a blank line, and fixed badge strings.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.screen.networksecurity

import androidx.compose.runtime.Composable

internal object ComposableSingletonsNetworksecurityDescriptionBoxKt {
  /**
   * The badge filter type here is the capitalized "Available" and the badge text is "Renewable",
   * unlike the lowercase "available" pair in the details screen sample.
   */
  val descriptionBoxLambda: @Composable () -> Unit = {
    NetworksecurityDescriptionBox(
      name = "Network security",
      description = "Acme Shield is an internet protection service that filters out fraudulent and unwanted " +
        "content on the Acme network. It effectively protects against phishing sites and " +
        "many other internet frauds.\n" +
        "\n" +
        "By clicking the activate button, I declare that I have read and accept the GTC and " +
        "the data protection information that is part of it.",
      badgeFilterType = "Available",
      badgeText = "Renewable"
    )
  }
}
