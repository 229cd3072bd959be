/*
 * Currency, count, time and data units, each paired with a short label string.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import kotlin.jvm.JvmField

enum class Unit(@JvmField val value: String) {
    HUF("Ft"),
    QUANTITY("db"),
    SECOND("mp"),
    MINUTE("perc"),
    HOUR("óra"),
    KB("KB"),
    MB("MB"),
    GB("GB")
}
