/*
 * Gives ON and OFF labels; value lacks @JvmField, so Java reads it through getValue().
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

enum class BiometricEventLabel(val value: String) {
    ON("ON"),
    OFF("OFF")
}
