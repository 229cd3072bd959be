/*
 * Parcelable sub-item of a Consent; description defaults to null and selected to false.
 */
package com.talrimex.mytelenor.genesys.consent.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubConsent(
    val name: String,
    val label: String,
    val description: String? = null,
    val selected: Boolean = false,
) : Parcelable
