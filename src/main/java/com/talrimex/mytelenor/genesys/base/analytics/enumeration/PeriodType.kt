/*
 * Maps the two period kinds to the Hungarian strings used as their values.
 */
package com.talrimex.mytelenor.genesys.base.analytics.enumeration

import kotlin.jvm.JvmField

enum class PeriodType(@JvmField val value: String) {
    RENEWABLE("megújuló"),
    ONE_TIME("egyszeri")
}
