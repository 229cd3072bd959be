/*
 * Parcelable choice for a consent, pairing an option name with a label.
 */
package com.talrimex.mytelenor.genesys.consent.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentOption(
    val name: String,
    val label: String,
) : Parcelable
