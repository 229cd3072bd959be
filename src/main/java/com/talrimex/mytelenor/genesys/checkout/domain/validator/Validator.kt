/*
 * Parcelable input rule for one item: optional length bounds and an optional regex, with an error
 * message.
 */
package com.talrimex.mytelenor.genesys.checkout.domain.validator

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Validator(
    val itemId: String,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val regex: String? = null,
    val errorMessage: String
) : Parcelable
