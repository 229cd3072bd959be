/*
 * Holds net, VAT and gross amounts with discounts, an end date and a period; every field is
 * nullable.
 */
package com.talrimex.mytelenor.genesys.core.model.xtv

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be put into a Bundle.
 */
@Parcelize
data class TimeLine(
    val netto: Int? = null,
    val vat: Int? = null,
    val gross: Int? = null,
    val discounts: List<Discount>? = null,
    val endDate: String? = null,
    val period: Int? = null

    ): Parcelable
