/*
 * Reads a Textbook by type and saves a Textbook under a given file name.
 */
package com.talrimex.mytelenor.genesys.domain.repository.utility

import com.talrimex.mytelenor.genesys.domain.model.utility.Textbook

interface UtilityRepository {
    suspend fun getTextbook(type: String): Textbook
    suspend fun saveTextbook(fileName: String, textbook: Textbook)
}
