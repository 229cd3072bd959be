/*
 * When invoked, reports failure to the stored handler by passing it an ErrorWrapper around a
 * MissingHostException with a fixed message.
 */
package app.core

internal class NotPlayableCallback(val callback: AttachResultHandler) : () -> Unit {
    override fun invoke() {
        callback(
            ErrorWrapper(MissingHostException("VideoTestView is not in a playable state, check dimensions and visibility"))
        )
    }
}
