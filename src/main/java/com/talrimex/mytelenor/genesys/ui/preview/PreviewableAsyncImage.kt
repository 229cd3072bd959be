package com.talrimex.mytelenor.genesys.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalInspectionMode
import coil3.ColorImage
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.LocalAsyncImagePreviewHandler

/**
 * In a preview, images loaded by the content are drawn as plain grey blocks instead of being fetched;
 * in the app the content runs unchanged.
 */
@Composable
fun PreviewableAsyncImage(content: @Composable () -> Unit) {
    if (LocalInspectionMode.current) {
        CompositionLocalProvider(
            LocalAsyncImagePreviewHandler provides AsyncImagePreviewHandler { ColorImage(Color.LightGray.toArgb()) },
            content = content,
        )
    } else {
        content()
    }
}
