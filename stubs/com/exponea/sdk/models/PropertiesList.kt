// Stand-in for the Exponea SDK's event/customer property map (the SDK is not served).
package com.exponea.sdk.models

class PropertiesList(val properties: Map<String, Any?>) {
    override fun toString(): String = properties.toString()
}
