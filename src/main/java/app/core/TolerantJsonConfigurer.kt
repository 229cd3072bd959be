/*
 * Passes a Json builder to JsonBuilderConfigurer with two true flags, exposed through a shared
 * instance.
 */
package app.core

import kotlinx.serialization.json.JsonBuilder

class TolerantJsonConfigurer : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        JsonBuilderConfigurer.configure(builder, "\$this\$Json", true, true)
    }

    companion object {
        val instance = TolerantJsonConfigurer()
    }
}
