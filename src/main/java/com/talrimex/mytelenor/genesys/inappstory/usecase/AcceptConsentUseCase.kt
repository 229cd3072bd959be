/*
 * Wraps ConsentRepository.acceptConsent in a suspending invoke operator, so callers run the use
 * case like a function.
 */
package com.talrimex.mytelenor.genesys.inappstory.usecase

import com.talrimex.mytelenor.genesys.core.repository.interfaces.ConsentRepository
import javax.inject.Inject

class AcceptConsentUseCase @Inject constructor(
    private val consentRepository: ConsentRepository,
) {
    suspend operator fun invoke() {
        consentRepository.acceptConsent()
    }
}
