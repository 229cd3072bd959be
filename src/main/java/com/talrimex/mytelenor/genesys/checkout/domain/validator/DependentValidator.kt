package com.talrimex.mytelenor.genesys.checkout.domain.validator

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Generic validator for fields whose validation depends on another field's state.
 *
 * Use this instead of hardcoding field names — works for any conditional validation.
 */
@Parcelize
data class DependentValidator(
    val dependentField: String, // name of the other field this depends on
    val conditionalValidators: Map<String, Validator> // maps dependent field's value → validator to apply
) : Parcelable
