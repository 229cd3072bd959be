/*
 * Models each single-field edit of a person's details as its own subtype of a sealed interface, so
 * a `when` over an action can be checked for covering every kind of edit.
 */
package com.talrimex.mytelenor.genesys.personalinfo.domain

import java.time.LocalDate

sealed interface PersonalInfoAction {
    data class ChangeTitle(val title: Title) : PersonalInfoAction
    data class ChangeFirstName(val firstName: String) : PersonalInfoAction
    data class ChangeLastName(val lastName: String) : PersonalInfoAction
    data class ChangeBirthName(val birthName: String) : PersonalInfoAction
    data class ChangeMothersBirthName(val mothersBirthName: String) : PersonalInfoAction
    data class ChangeGender(val gender: Gender) : PersonalInfoAction
    /**
     * The date arrives as a LocalDate, so it is already a parsed calendar date rather than free
     * text.
     */
    data class ChangeDateOfBirth(val dateOfBirth: LocalDate) : PersonalInfoAction
    data class ChangePlaceOfBirth(val placeOfBirth: String) : PersonalInfoAction
    data class ChangeIdentifierDocumentType(val documentType: IdentifierDocumentType) : PersonalInfoAction
    data class ChangeIdentifierDocumentNumber(val documentNumber: String) : PersonalInfoAction
}
