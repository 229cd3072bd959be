/*
 * Returns the single TestQualitySerializer object through a no-argument function typed Any.
 */
package app.core

import com.dranenor.speedtest.sdk.result.video.TestQualitySerializer

/**
 * Supplies the [TestQualitySerializer] instance.
 */
object TestQualitySerializerProvider : () -> Any {
    override fun invoke(): Any {
        return TestQualitySerializer
    }
}
