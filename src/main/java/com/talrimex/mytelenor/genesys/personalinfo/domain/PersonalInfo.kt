/*
 * Holds one person's identity details; the text fields default to empty strings, and the optional
 * title and gender default to null.
 */
package com.talrimex.mytelenor.genesys.personalinfo.domain

import androidx.compose.runtime.Immutable
import java.time.LocalDate

/**
 * Marks instances as unchanging for Compose. dateOfBirth defaults to the current date, evaluated
 * each time an instance is built without one.
 */
@Immutable
data class PersonalInfo(
    val identifierDocumentType: IdentifierDocumentType,
    val identifierDocumentNumber: String = "",
    val title: Title? = null,
    val lastName: String = "",
    val firstName: String = "",
    val gender: Gender? = null,
    val birthName: String = "",
    val mothersBirthName: String = "",
    val placeOfBirth: String = "",
    val dateOfBirth: LocalDate = LocalDate.now(),
)
