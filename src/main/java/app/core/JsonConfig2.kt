/*
 * Supplies a reusable Json builder block that forwards the builder to JsonConfig.
 */
package app.core

import kotlinx.serialization.json.JsonBuilder

/**
 * JSON configuration
 */
object JsonConfig2 : (JsonBuilder) -> Unit {
  override fun invoke(builder: JsonBuilder) {
    JsonConfig(builder, "\$this\$Json", true, true)
  }
}
