// Stand-in for the Exponea SDK's logger settings (the SDK is not served).
package com.exponea.sdk.util

object Logger {
    enum class Level { DEBUG }
}
