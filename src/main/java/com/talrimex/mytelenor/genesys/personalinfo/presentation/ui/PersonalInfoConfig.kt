/*
 * Gathers a PersonalInfoState with the document types, titles, genders and birth date ranges
 * offered to ScreenContent as one value.
 */
package com.talrimex.mytelenor.genesys.personalinfo.presentation.ui

import com.talrimex.mytelenor.genesys.personalinfo.domain.Gender
import com.talrimex.mytelenor.genesys.personalinfo.domain.IdentifierDocumentType
import com.talrimex.mytelenor.genesys.personalinfo.domain.PersonalInfoState
import com.talrimex.mytelenor.genesys.personalinfo.domain.Title

import java.time.LocalDate

/**
 * Being a data class, two configs with equal state and lists compare equal.
 */
internal data class PersonalInfoConfig(
    val state: PersonalInfoState,
    val availableIdentifierDocumentTypes: List<IdentifierDocumentType>,
    val availableTitles: List<Title>,
    val availableGenders: List<Gender>,
    val availableBirthDateRange: List<Pair<LocalDate, LocalDate>>,
)
