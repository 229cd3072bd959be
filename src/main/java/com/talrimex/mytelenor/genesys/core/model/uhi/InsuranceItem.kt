/*
 * Pairs a required title with its required description as a Parcelable value.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceItem(
    val title: String,
    val description: String
) : Parcelable
