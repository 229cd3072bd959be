/*
 * Carries one headline and subtext pair with its index, and is parcelable.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceDetail(
    val index: Int,
    val headline: String,
    val subtext: String
) : Parcelable
