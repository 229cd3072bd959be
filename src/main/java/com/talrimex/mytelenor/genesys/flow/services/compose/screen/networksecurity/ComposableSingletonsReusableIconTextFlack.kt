/*
 * Stores one composable lambda that draws ReusableIconTextFlack with the document drawable and a
 * fixed label.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.screen.networksecurity

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.R

internal object ComposableSingletonsReusableIconTextFlackKt {
  /**
   * onClick is an empty lambda, so tapping this item does nothing.
   */
  val termsAndConditionsLambda: @Composable () -> Unit = {
    ReusableIconTextFlack(
      icon = R.drawable.document,
      text = "Terms and conditions",
      onClick = {}
    )
  }
}
