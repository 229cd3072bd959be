/*
 * Passes the builder to JsonBuilderConfigurer with the same arguments as LenientJsonConfigurer and
 * TolerantJsonConfigurer.
 */
package app.core

import kotlinx.serialization.json.JsonBuilder

internal class StrictJsonConfigurer : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        JsonBuilderConfigurer.configure(builder, "\$this\$Json", true, true)
    }

    companion object {
        val instance = StrictJsonConfigurer()
    }
}
