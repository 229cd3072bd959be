/*
 * Parcelable name/value pair in which either side may be null.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyValue(val name: String?, val value: String?) : Parcelable
