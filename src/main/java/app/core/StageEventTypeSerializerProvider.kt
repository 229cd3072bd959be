/*
 * A function object that always returns the StageEventTypeSerializer object, typed only as Any.
 */
package app.core

import com.dranenor.speedtest.sdk.result.video.StageEventTypeSerializer

internal object StageEventTypeSerializerProvider : () -> Any {
    override fun invoke(): Any {
        return StageEventTypeSerializer
    }
}
