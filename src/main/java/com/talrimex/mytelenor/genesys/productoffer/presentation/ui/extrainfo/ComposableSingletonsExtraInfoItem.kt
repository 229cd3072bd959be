package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Each sample is one shared lambda, created once when this object is first accessed.
 */
internal object ComposableSingletonsExtraInfoItemKt {
  // Sample item with an empty link URL, used for previewing the extra info item
  val extraInfoItemSample: @Composable () -> Unit = {
    ExtraInfoItem(
      ExtraInfoItem(
        R.drawable.internet,
        R.string.extra_info_net_1000_wired_title,
        R.string.extra_info_net_500_wired_desc,
        R.string.extra_info_net_500_wired_desc,
        LinkItem(R.string.extra_info_internet_access_services_link_display, ""),
        true
      )
    )
  }
}
