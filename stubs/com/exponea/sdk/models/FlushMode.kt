// Stand-in for the Exponea SDK's flush modes (the SDK is not served).
package com.exponea.sdk.models

enum class FlushMode { IMMEDIATE }
