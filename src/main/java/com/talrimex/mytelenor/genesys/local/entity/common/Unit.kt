/*
 * Measurement units, each paired with the short label shown after an amount.
 */
package com.talrimex.mytelenor.genesys.local.entity.common

enum class Unit(
        @JvmField val value: String
) {
    HUF("Ft"),
    QUANTITY("db"),
    SECOND("mp"),
    MINUTE("perc"),
    HOUR("óra"),
    KB("KB"),
    MB("MB"),
    GB("GB")
}
