/*
 * Holds the state of a personal-information form as read-only StateFlows: fixed option lists, an
 * allowed birth-date window, and the current entries with a validity flag. UI actions go through
 * onPersonalInfoAction to updatePersonalInfo, which replaces the stored PersonalInfo with an
 * edited copy. onContinue checks the required fields and the birth date and writes the result into
 * the state. Only when the form is valid does it save the entries through the repository in the
 * view model's coroutine scope, logging any failure.
 */
package com.talrimex.mytelenor.genesys.personalinfo.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import timber.log.Timber
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker.DateValidator
import com.talrimex.mytelenor.genesys.personalinfo.data.PersonalInfoRepository
import com.talrimex.mytelenor.genesys.personalinfo.domain.Gender
import com.talrimex.mytelenor.genesys.personalinfo.domain.IdentifierDocumentType
import com.talrimex.mytelenor.genesys.personalinfo.domain.PersonalInfo
import com.talrimex.mytelenor.genesys.personalinfo.domain.PersonalInfoAction
import com.talrimex.mytelenor.genesys.personalinfo.domain.PersonalInfoState
import com.talrimex.mytelenor.genesys.personalinfo.domain.Title
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PersonalInfoViewModel @Inject constructor(
    clock: Clock,
    private val repository: PersonalInfoRepository,
) : ViewModel() {
    private val _availableIdentifierDocumentTypes = MutableStateFlow(listOf(IdentifierDocumentType.CARD))
    val availableIdentifierDocumentTypes = _availableIdentifierDocumentTypes.asStateFlow()

    private val _availableTitles = MutableStateFlow(listOf(Title.MR, Title.MS))
    val availableTitles = _availableTitles.asStateFlow()

    private val _availableGenders = MutableStateFlow(listOf(Gender.FEMALE, Gender.MALE))
    val availableGenders = _availableGenders.asStateFlow()

    /**
     * Holds a single pair from today minus MAX_AGE_YEARS to today minus MIN_AGE_YEARS. For
     * example, a person must have been born between 80 and 14 years before the clock's current
     * date.
     */
    private val _availableBirthDateRange = MutableStateFlow(
        listOf(
            LocalDate.now(clock).minusYears(MAX_AGE_YEARS)
            to LocalDate.now(clock).minusYears(MIN_AGE_YEARS)
        )
    )
    val availableBirthDateRange = _availableBirthDateRange.asStateFlow()

    /**
     * The starting date of birth is the latest allowed date, the end of the last range pair. Today
     * is used only if the range list is empty. The validity flag starts as true until onContinue
     * first computes it.
     */
    private val _personalInfoState = MutableStateFlow(
        PersonalInfoState(
            PersonalInfo(
                identifierDocumentType = IdentifierDocumentType.CARD,
                dateOfBirth = availableBirthDateRange.value.lastOrNull()?.second
                    ?: LocalDate.now(clock),
            ), true
        )
    )
    val personalInfoState = _personalInfoState.asStateFlow()

    /**
     * Recomputed from the current state on every read. Gender and document type are not checked.
     * The date of birth must pass DateValidator for the allowed range.
     */
    private val isPersonalInfoValid: Boolean
        get() =
            personalInfoState.value.personalInfo.identifierDocumentNumber.isNotEmpty() &&
                    personalInfoState.value.personalInfo.title != null &&
                    personalInfoState.value.personalInfo.lastName.isNotEmpty() &&
                    personalInfoState.value.personalInfo.firstName.isNotEmpty() &&
                    personalInfoState.value.personalInfo.birthName.isNotEmpty() &&
                    personalInfoState.value.personalInfo.mothersBirthName.isNotEmpty() &&
                    personalInfoState.value.personalInfo.placeOfBirth.isNotEmpty() &&
                    DateValidator(availableBirthDateRange.value).isValid(personalInfoState.value.personalInfo.dateOfBirth)

    fun onContinue(): Boolean {
        val isValid = isPersonalInfoValid
        // Keeps the entered data as it is and only replaces the validity flag, so the UI can react
        // to a failed check.
        _personalInfoState.value = personalInfoState.value.copy(
            personalInfo = personalInfoState.value.personalInfo, isValid = isValid
        )
        if (isValid) {
            // The save runs asynchronously, so a true return value means the form passed
            // validation, not that the save has finished.
            viewModelScope.launch {
                try {
                    // Reads the state when the coroutine runs rather than the value that was
                    // validated above.
                    repository.savePersonalInfo(personalInfoState.value.personalInfo)
                } catch (e: Throwable) {
                    // Any error from the save is only logged. The caller has already received its
                    // result and is not told about the failure.
                    Timber.e(e)
                }
            }
        }
        return isValid
    }

    fun onPersonalInfoAction(action: PersonalInfoAction) {
        when (action) {
            is PersonalInfoAction.ChangeBirthName -> updatePersonalInfo { copy(birthName = action.birthName) }
            is PersonalInfoAction.ChangeDateOfBirth -> updatePersonalInfo { copy(dateOfBirth = action.dateOfBirth) }
            is PersonalInfoAction.ChangeFirstName -> updatePersonalInfo { copy(firstName = action.firstName) }
            is PersonalInfoAction.ChangeGender -> updatePersonalInfo { copy(gender = action.gender) }
            is PersonalInfoAction.ChangeIdentifierDocumentNumber -> updatePersonalInfo {
                copy(
                    identifierDocumentNumber = action.documentNumber,
                )
            }

            is PersonalInfoAction.ChangeIdentifierDocumentType -> updatePersonalInfo {
                copy(
                    identifierDocumentType = action.documentType,
                )
            }

            is PersonalInfoAction.ChangeLastName -> updatePersonalInfo { copy(lastName = action.lastName) }
            is PersonalInfoAction.ChangeMothersBirthName -> updatePersonalInfo {
                copy(
                    mothersBirthName = action.mothersBirthName,
                )
            }

            is PersonalInfoAction.ChangePlaceOfBirth -> updatePersonalInfo { copy(placeOfBirth = action.placeOfBirth) }
            is PersonalInfoAction.ChangeTitle -> updatePersonalInfo { copy(title = action.title) }
        }
    }

    private fun updatePersonalInfo(update: (PersonalInfo.() -> PersonalInfo)) {
        // MutableStateFlow.update applies the change atomically and retries the lambda if another
        // update happens at the same time. The lambda receives the current PersonalInfo as its
        // receiver.
        _personalInfoState.update { it.copy(personalInfo = it.personalInfo.update()) }
    }

    companion object {
        /**
         * Both ages are counted in whole years back from the clock's current date when the view
         * model is created.
         */
        private const val MIN_AGE_YEARS = 14L
        private const val MAX_AGE_YEARS = 80L
    }
}
