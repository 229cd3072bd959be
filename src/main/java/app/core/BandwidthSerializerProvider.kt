/*
 * Supplies the BandwidthMeasureMethodSerializer object through a no-argument function type,
 * returning it on each call.
 */
package app.core

import com.dranenor.speedtest.sdk.result.BandwidthMeasureMethodSerializer

class BandwidthSerializerProvider : () -> BandwidthMeasureMethodSerializer {
    override fun invoke(): BandwidthMeasureMethodSerializer = BandwidthMeasureMethodSerializer
}
