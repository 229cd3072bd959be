/*
 * Names the units used for balance amounts, each with its short label in value.
 */
package com.talrimex.mytelenor.genesys.domain.model.balance

/**
 * Within this package, the bare name Unit means this enum, not kotlin.Unit.
 */
enum class Unit(@JvmField val value: String) {
    HUF("Ft"),
    QUANTITY("db"),
    SECOND("mp"),
    MINUTE("perc"),
    HOUR("\u00f3ra"),
    KB("KB"),
    MB("MB"),
    GB("GB")
}
