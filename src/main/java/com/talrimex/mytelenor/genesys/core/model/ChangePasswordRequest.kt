/*
 * Pairs the current and new password and is Parcelable through the Parcelize annotation.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ChangePasswordRequest(
    val currentPassword: String,
    val newPassword: String
): Parcelable
