package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo

/**
 * Image address the extra-info previews load (the same placeholder image as the samples).
 */
internal object TvOfferMock {
    const val YOUTUBE_IMAGE_URL = "https://picsum.photos/id/3/300/150"
}
