// Stand-in for the Exponea SDK's customer id set (the SDK is not served).
package com.exponea.sdk.models

class CustomerIds {
    val ids = LinkedHashMap<String, String?>()

    fun withId(name: String, value: String?): CustomerIds {
        ids[name] = value
        return this
    }
}
