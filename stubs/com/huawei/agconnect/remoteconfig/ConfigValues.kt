// Stand-in for AGConnect Remote Configuration's fetched values (AGConnect is not served).
package com.huawei.agconnect.remoteconfig

class ConfigValues(val values: Map<String, String>) {
    override fun toString(): String = values.toString()
}
