/*
 * Hands the consent fetch to the injected repository when invoked and ignores anything it returns.
 */
package com.talrimex.mytelenor.genesys.core.usecase

import com.talrimex.mytelenor.genesys.core.repository.interfaces.ConsentRepository
import javax.inject.Inject

class FetchConsentUseCase @Inject constructor(private val consentRepository: ConsentRepository) {
    operator fun invoke(){
        consentRepository.getConsents()
    }
}
