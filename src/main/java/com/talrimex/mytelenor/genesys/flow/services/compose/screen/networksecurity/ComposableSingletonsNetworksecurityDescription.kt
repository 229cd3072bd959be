/*
 * Holds one stored composable lambda that draws NetworksecurityDetailsScreenContent with a filled
 * ServiceDetailsUiModel of fixed text, a drawable icon and the ServiceStatusType.Available status.
 * Because the lambda is a property of an object, every read returns the same lambda instance. The
 * model itself is constructed inside the lambda body, so a new one is built each time the lambda
 * runs. Nothing here keeps state between runs or needs calls in a set order.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.screen.networksecurity

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceDetailsUiModel
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceStatusType

/**
 * The object is initialized once, on first access. The sample model sets validity to null and
 * expireOnCycleEnd to false, and gives badgeFilterType and badgeText the same lowercase
 * "available". Any screen branch that depends on those fields therefore shows only that one case.
 */
internal object ComposableSingletonsNetworksecurityDescriptionKt {
  /**
   * Every callback is an empty lambda, so taps here do nothing. The dates, price and status are
   * fixed sample values.
   */
  val detailsScreenContentLambda: @Composable () -> Unit = {
    NetworksecurityDetailsScreenContent(
      model = ServiceDetailsUiModel(
        name = "Network security",
        icon = R.drawable.safe_internet,
        expirationDate = "06.12.2026",
        effectiveDate = "01.01.2025",
        description = "Acme Shield is an internet protection service that filters out fraudulent and " +
          "unwanted content on the Acme network. It effectively protects against phishing sites " +
          "and many " +
          "other internet frauds.\n" +
          "\n" +
          "By clicking the activate button, I declare that I have read and accept the GTC and the data " +
          "protection information that is part of it.",
        price = "650 Ft/Renewable",
        isRenewable = true,
        serviceStatus = ServiceStatusType.Available,
        serviceType = "Renewable",
        expireOnCycleEnd = false,
        badgeFilterType = "available",
        badgeText = "available",
        validity = null
      ),
      onBackClick = {},
      onNavigateToTopUp = {},
      onOrderServiceClick = {},
      onCancelServiceClick = {},
      onConfirmCampaignOrderClick = {},
      onConfirmServiceOrderClick = {},
      onCancelClick = {},
      onConfirmCancelServiceClick = {},
      onHideBottomSheet = {},
      onGeneralTermsClick = {},
      onDataProtectionClick = {}
    )
  }
}
