/*
 * Parcelable consent record with a type, title, options and sub-consents; description and
 * selectedOption default to null, subConsents to an empty list.
 */
package com.talrimex.mytelenor.genesys.consent.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Consent(
    val name: String,
    val type: ConsentType,
    val title: String,
    val description: String? = null,
    val options: List<ConsentOption>,
    val subConsents: List<SubConsent> = emptyList(),
    val selectedOption: String? = null,
) : Parcelable
