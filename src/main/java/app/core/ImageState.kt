package app.core

import androidx.compose.ui.graphics.painter.Painter
import coil3.decode.DataSource

/** Represents the state of an image request. */
sealed class ImageState {

    /** The request has not been resolved. Neither [Loading], [Success] nor [Error] has been hit. */
    object Empty : ImageState()

    /** The request is in-progress (loading). */
    data class Loading(
        val placeholder: Painter?,
        val request: Any,
    ) : ImageState()

    /** The request completed successfully. */
    data class Success(
        val result: Painter,
        val source: DataSource,
        val request: Any,
    ) : ImageState()

    /** The request completed with an error. */
    data class Error(
        val request: Any,
        val result: Painter?,
        val throwable: Throwable?,
    ) : ImageState()
}
