/*
 * Implements Coil's preview hook: handle ignores the loader and the request data, uses the request
 * only for its context, and returns the same colour painter for every request.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.view.compose.slicer

import androidx.compose.ui.graphics.toArgb

import coil3.ImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.request.ImageRequest

import coil3.ColorImage
import coil3.compose.asPainter

import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor

// Shows a solid lime placeholder instead of loading images in previews
internal class SlicerSignUpPreviewImageHandler : AsyncImagePreviewHandler {
    override suspend fun handle(imageLoader: ImageLoader, request: ImageRequest): AsyncImagePainter.State {
        // The state is Loading but still carries the painter; the 1920 by 1080 size gives it a
        // 16:9 intrinsic size to fit.
        return AsyncImagePainter.State.Loading(
            painter = ColorImage(
                color = RawColor.lime400.toArgb(),
                width = 1920,
                height = 1080,
            ).asPainter(request.context),
        )
    }
}
