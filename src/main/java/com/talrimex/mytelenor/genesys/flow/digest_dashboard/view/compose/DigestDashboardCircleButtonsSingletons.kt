package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.model.enumeration.DigestTilesSize

internal object DigestDashboardCircleButtonsSingletons {
  /**
   * Preview content: the colour lambda hands each colour string back unchanged, and clicks do
   * nothing.
   */
  val circleButtonsPreview: @Composable () -> Unit = {
    val digestDashboardCircleButtonList = getPreviewDigestDashboardCircleButtonList()
    val circleSize = DigestTilesSize.DIGEST_DASHBOARD_SIZE.circleSize
    DigestDashboardCircleButtons(
      list = digestDashboardCircleButtonList,
      onButtonClick = {},
      circleSize = circleSize,
      colorString = {
        it
      }
    )
  }
}
