/*
 * Declares a Parcelable class with no fields; @Parcelize generates its parceling code.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class Notification : Parcelable
