/*
 * Passes a Json builder to JsonBuilderConfigurer with two true flags. The shared instance serves
 * as the configuration lambda.
 */
package app.core

import kotlinx.serialization.json.JsonBuilder

class LenientJsonConfigurer : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        JsonBuilderConfigurer.configure(builder, "\$this\$Json", true, true)
    }
    companion object {
        val instance = LenientJsonConfigurer()
    }
}
