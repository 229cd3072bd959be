/*
 * Applies JsonConfig settings to a JsonBuilder when called as a function, passing fixed arguments.
 */
package app.core

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(
        builder: JsonBuilder
    ): Unit = JsonConfig.configure(
        builder,
        "\$this\$Json",
        true,
        true
    )
}
