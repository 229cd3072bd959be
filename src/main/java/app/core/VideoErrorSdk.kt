package app.core

import kotlinx.serialization.Serializable

/**
 * Video error information.
 *
 * @property type Error type
 * @property message Detailed error message
 * @property suberrors Nested errors
 */
@Serializable
data class VideoErrorSdk(
    var type: ErrorType2? = null,
    var message: String? = null,
    var suberrors: Array<SubError>? = null
)
