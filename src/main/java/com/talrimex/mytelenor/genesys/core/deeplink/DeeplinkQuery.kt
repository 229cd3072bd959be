/*
 * Wraps a string-to-string map so query parameters can travel as a Parcelable.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeeplinkQuery(
    val map: Map<String, String>
) : Parcelable
