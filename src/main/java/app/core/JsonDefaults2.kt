package app.core

import kotlinx.serialization.json.Json

/**
 * Top-level value, so one Json instance is shared by every caller.
 */
val JsonDefaults2 = Json {
    // Shared builder setup, enabling two of its flags
    JsonBuilderConfig.applyFlags(this, "\$this\$Json", true, true)
}
