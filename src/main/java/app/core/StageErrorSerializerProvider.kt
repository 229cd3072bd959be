/*
 * Returns the StageErrorTypeSerializer object on every call. A single shared instance is exposed
 * for reuse.
 */
package app.core

import com.dranenor.speedtest.sdk.result.video.StageErrorTypeSerializer
import kotlinx.serialization.KSerializer

internal class StageErrorSerializerProvider : Function0<KSerializer<*>> {

    override fun invoke(): KSerializer<*> {
        return StageErrorTypeSerializer
    }

    companion object {
        val instance = StageErrorSerializerProvider()
    }
}
