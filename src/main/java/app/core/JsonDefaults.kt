/*
 * Supplies a JsonBuilder configuration lambda that delegates to JsonBuilderConfigurer with both
 * flags true.
 */
package app.core

import kotlinx.serialization.json.JsonBuilder

object JsonDefaults {
    val instance: Function1<JsonBuilder, Unit> = {
        JsonBuilderConfigurer.configure(it, "\$this\$Json", true, true)
    }
}
