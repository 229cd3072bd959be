/*
 * Wraps a single appsid string in a parcelable value for passing between components.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppsidResponse(val appsid: String) : Parcelable
