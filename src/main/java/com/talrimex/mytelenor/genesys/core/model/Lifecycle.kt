/*
 * Parcelable lifecycle record whose dates stay plain strings, notifications may be null and
 * balance is a Double.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Not a data class, so two instances compare by reference.
 */
@Parcelize
class Lifecycle (val id: String, val ctn: String, val startDate: String,
                      val beginningDate: String, val dueDate: String,
                      val endDate: String, val notifications: List<Notification>?,
                      val balance: Double) : Parcelable
