/*
 * Mutable contact record; @Parcelize generates the Parcelable code so it can be passed in Android
 * bundles.
 */
package com.talrimex.mytelenor.genesys.domain.model.contact

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Contact(
    var id: Long,
    var name: String,
    var msisdn: String,
    var avatar: String
) : Parcelable
