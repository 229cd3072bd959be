/*
 * Holds the display text shown as a pre-chat field's label.
 */
package com.salesforce.android.smi.network.data.domain.prechat

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PreChatLabels(val display: String) : Parcelable
