/*
 * Used as a Json builder block, it passes each builder to JsonBuilderConfigurer.configure with two
 * true flags.
 */
package app.core

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigInitializer : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        JsonBuilderConfigurer.configure(builder, "\$this\$Json", true, true)
    }
}
