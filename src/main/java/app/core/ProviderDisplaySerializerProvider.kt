/*
 * Singleton function object that returns ProviderDisplaySourceSerializer, typed as Any, each time
 * it is invoked.
 */
package app.core

import com.dranenor.speedtest.sdk.config.ProviderDisplaySourceSerializer

internal object ProviderDisplaySerializerProvider : () -> Any {
    override fun invoke(): Any = ProviderDisplaySourceSerializer
}
