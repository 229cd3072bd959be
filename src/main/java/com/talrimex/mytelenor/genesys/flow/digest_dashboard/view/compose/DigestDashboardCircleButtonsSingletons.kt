package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.model.enumeration.DigestTilesSize

internal object DigestDashboardCircleButtonsSingletons {
  /**
   * Preview content: the text lambda hands each key back unchanged, and clicks do
   * nothing.
   */
  val circleButtonsPreview: @Composable () -> Unit = {
    val digestDashboardCircleButtonList = previewDigestDashboardCircleButtonList
    val circleSize = DigestTilesSize.DIGEST_DASHBOARD_SIZE.circleSize
    DigestDashboardCircleButtons(
      items = digestDashboardCircleButtonList,
      onTileClick = {},
      size = circleSize,
      localizeText = {
        it
      }
    )
  }
}
