/*
 * Forwards each JsonBuilder to JsonBuilderSetup.configure with fixed arguments.
 */
package app.core

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurer2 : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        JsonBuilderSetup.configure(builder, "\$this\$Json", true, true)
    }

}
