/*
 * Supplies the shared CoordinateSourceSerializer object each time it is invoked.
 */
package app.core

import com.dranenor.speedtest.sdk.result.CoordinateSourceSerializer

object CoordinateSourceProvider : () -> CoordinateSourceSerializer {
    override fun invoke(): CoordinateSourceSerializer = CoordinateSourceSerializer
}
