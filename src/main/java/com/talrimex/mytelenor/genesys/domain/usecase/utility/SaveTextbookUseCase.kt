/*
 * Saves a Textbook under a file name by passing both directly to UtilityRepository, suspending
 * until that call returns.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.utility

import com.talrimex.mytelenor.genesys.domain.model.utility.Textbook
import com.talrimex.mytelenor.genesys.domain.repository.utility.UtilityRepository

class SaveTextbookUseCase(private val repository: UtilityRepository) {
    suspend operator fun invoke(fileName: String, textbook: Textbook) {
        repository.saveTextbook(fileName, textbook)
    }
}
