/*
 * Builds a preview of EricaCarousel, stored as a composable lambda, with a two-item sample list
 * and a click handler that does nothing.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.carousel

import androidx.compose.runtime.Composable

internal object ComposableSingletonsEricaCarouselKt {
  /**
   * Both list entries hold identical values, including the same id, so the preview shows how the
   * carousel handles duplicate data.
   */
  val carouselPreview: @Composable () -> Unit = {
        EricaCarousel(
            onItemClick = {}, ericaCarouselDataList = listOf(
                EricaCarouselData(
                    id = "otthoni_net",
                    image = "https://static.example/images/0x0/auto/prepaid-lightblue-en_8v6smpm9.png",
                    cmsKey = "prospect_title_otthon_net",
                    deepLink = "TBD"
                ),
                EricaCarouselData(
                    id = "otthoni_net",
                    image = "https://static.example/images/0x0/auto/prepaid-lightblue-en_8v6smpm9.png",
                    cmsKey = "prospect_title_otthon_net",
                    deepLink = "TBD"
                ),
            )
        )
    }
}
