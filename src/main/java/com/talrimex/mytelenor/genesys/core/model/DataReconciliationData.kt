/*
 * Holds a person's name, mother's name, birth details and one identity document.
 */
package com.talrimex.mytelenor.genesys.core.model

import android.os.Parcelable

import com.talrimex.mytelenor.genesys.core.model.enumeration.DocumentType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataReconciliationData(
    val lastName: String,
    val firstName: String,
    val motherName: String,
    val birthDate: String,
    val birthPlace: String,
    val documentType: DocumentType,
    val documentId: String
) : Parcelable
