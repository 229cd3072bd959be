/*
 * Parcelable gift entry with a drawable icon and nullable text fields.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftWrapper(
    @DrawableRes val icon: Int = 0,
    val title: String?,
    val type: String?,
    val price: String?,
    val soc: String?
) : Parcelable
