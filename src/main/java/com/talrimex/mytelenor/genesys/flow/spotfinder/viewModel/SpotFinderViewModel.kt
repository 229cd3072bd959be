/*
 * Holds a sign-up form as one state flow per field, which the view updates through the on...Change
 * methods. isButtonEnabled recomputes from all five flows whenever any of them changes. submitForm
 * sends the current names and email through the repository and publishes Success or Error into
 * submitResult.
 */
package com.talrimex.mytelenor.genesys.flow.spotfinder.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.common.utils.EmailValidator
import com.talrimex.mytelenor.genesys.core.model.SubscriptionRegistrationData
import com.talrimex.mytelenor.genesys.core.repository.interfaces.UtilRepository
import com.talrimex.mytelenor.genesys.flow.spotfinder.controller.SubmitResult
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SpotFinderViewModel @Inject constructor(
    private val emailValidator: EmailValidator,
    private val utilRepository: UtilRepository,private val ytelPreferencies: YtelPreferencies,
) : ViewModel() {

    /**
     * Writes true into the stored spot-finder availability flag. Nothing in this class sets it
     * back to false.
     */
    fun updateSpotFinderAvailability() {
        ytelPreferencies.updateSpotFinderAvailability(true)
    }


    private val _firstName = MutableStateFlow("")
    val firstName = _firstName.asStateFlow()

    private val _lastName = MutableStateFlow("")
    val lastName = _lastName.asStateFlow()

    private val _email = MutableStateFlow("")
    val email = _email.asStateFlow()

    private val _emailRepeat = MutableStateFlow("")
    val emailRepeat = _emailRepeat.asStateFlow()


    private val _acceptTerms = MutableStateFlow(false)
    val acceptTerms = _acceptTerms.asStateFlow()
    /**
     * Stays null until the first submission finishes, and each later submit overwrites it. A
     * repeated result equal to the current one emits nothing new, because StateFlow skips equal
     * values.
     */
    private val _submitResult = MutableStateFlow<SubmitResult?>(null)
    val submitResult: StateFlow<SubmitResult?> = _submitResult


    /**
     * Only the two names and the first email go into the payload, since the repeated email is used
     * only for validation. Only IOException becomes false, and other exceptions from the
     * repository are not caught here.
     */
    private fun sendForm(): Boolean {
            val subscriptionRegistrationData = SubscriptionRegistrationData(
                _firstName.value,
                _lastName.value,
                email.value,
            )
            return try {
                utilRepository.sendForm(subscriptionRegistrationData)
                true
            } catch (e: IOException) {
                Timber.e(e)
                false
            }
    }
    /**
     * Reads false until the view starts collecting it. WhileSubscribed stops the combine when the
     * last collector leaves and restarts it on the next one.
     */
    val isButtonEnabled =
        combine(_firstName, _lastName, _email, _emailRepeat, _acceptTerms) { firstName, lastName, email, emailRepeat, acceptTerms ->
            validateInputs(firstName, lastName, email, emailRepeat, acceptTerms)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private fun validateInputs(
        firstName: String,
        lastName: String,
        email: String,
        emailRepeat: String,
        acceptTerms: Boolean
    ): Boolean {
        return firstName.isNotBlank() &&
                lastName.isNotBlank() &&
                emailValidator.isValid(email) &&
                email == emailRepeat &&
                acceptTerms
    }

    fun onFirstNameChange(firstName: String) {
            _firstName.value = firstName

    }

    fun onLastNameChange(lastName: String) {
            _lastName.value = lastName

    }

    fun onEmailChange(email: String) {
            _email.value = email

    }

    fun onEmailRepeatChange(emailRepeat: String) {
            _emailRepeat.value = emailRepeat

    }

    fun onAcceptTermsChange(accepted: Boolean) {
            _acceptTerms.value = accepted

    }

    fun submitForm() {
        viewModelScope.launch {
            val result =
                if (sendForm()) SubmitResult.Success else SubmitResult.Error
            _submitResult.value = result
        }
    }

}
