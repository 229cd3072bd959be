/*
 * Device label strings; PageVisitEvent uses ANDROID for both os and device.
 */
package com.talrimex.mytelenor.genesys.base.exponea

enum class Device(val value: String) {
    ANDROID("Android")
}
