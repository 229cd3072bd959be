/*
 * Exposes a lambda that returns the TestMethodSerializer object.
 */
package app.core

import com.dranenor.speedtest.sdk.result.TestMethodSerializer

object TestMethodSerializerProvider {
    val instance: () -> TestMethodSerializer = {
        TestMethodSerializer
    }
}
