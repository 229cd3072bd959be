/*
 * Parcelable result of a consent category call, with a success flag and a boolean value.
 */
package com.talrimex.mytelenor.genesys.core.model.consent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentCategoryResponse(
    val success: Boolean,
    val value: Boolean
): Parcelable
