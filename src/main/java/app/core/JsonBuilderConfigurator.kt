/*
 * Passes each JsonBuilder it is invoked with to JsonConfig.configure with fixed arguments.
 */
package app.core

import kotlinx.serialization.json.JsonBuilder

object JsonBuilderConfigurator : (JsonBuilder) -> Unit {

    override fun invoke(json: JsonBuilder) {
        JsonConfig.configure(json, "\$this\$Json", true, true)
    }
}
