/*
 * Fetches a Textbook by type string by delegating to UtilityRepository, passing a null result
 * straight back.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.utility

import com.talrimex.mytelenor.genesys.domain.model.utility.Textbook
import com.talrimex.mytelenor.genesys.domain.repository.utility.UtilityRepository

class GetTextbookUseCase(private val repository: UtilityRepository) {
    suspend operator fun invoke(type: String): Textbook? {
        return repository.getTextbook(type)
    }
}
