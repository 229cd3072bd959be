/*
 * Supplies a JsonBuilder setup that delegates to configureForApis with both flags enabled.
 */
package app.core

import kotlinx.serialization.json.JsonBuilder

object JsonConfigLambda: (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.configureForApis("\$this\$Json", true, true)
    }
}
