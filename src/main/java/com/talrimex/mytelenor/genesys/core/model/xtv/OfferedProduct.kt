/*
 * Product offer with card texts and flags; it is not Parcelable itself, though its optional
 * monthlyFee is.
 */
package com.talrimex.mytelenor.genesys.core.model.xtv

data class OfferedProduct(
    val id: String,
    val cardTitle: String,
    val cardSubTitle1: String,
    val cardSubTitle2: String,
    val name: String,
    val description: String,
    val type: String,
    val monthlyFee: MonthlyFee? = null,
    val orderable: Boolean,
    val changeTo: Boolean
)
