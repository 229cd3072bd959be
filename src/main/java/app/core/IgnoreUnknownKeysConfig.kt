/*
 * Json builder step that makes decoding skip unknown keys.
 */
package app.core

import kotlinx.serialization.json.JsonBuilder

internal object IgnoreUnknownKeysConfig: (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
