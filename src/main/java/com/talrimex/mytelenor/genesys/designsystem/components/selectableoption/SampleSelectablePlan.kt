/*
 * Holds a plan's id, name, price and data, all as strings.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption

data class SampleSelectablePlan(
    val id: String,
    val planName: String,
    val price: String,
    val data: String
)
