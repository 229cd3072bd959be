/*
 * Parcelable pair of a language and a message; the companion exposes an EMPTY_DATA constant.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class SimpleLanguageData(
    val language: String,
    val message: String
) : Parcelable {
    companion object {
        const val EMPTY_DATA = ""
    }
}
