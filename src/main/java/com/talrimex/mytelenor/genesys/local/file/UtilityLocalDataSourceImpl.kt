/*
 * Serializes a Textbook to JSON and writes it to a file on the injected IO dispatcher, returning a
 * Result instead of throwing.
 */
package com.talrimex.mytelenor.genesys.local.file

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.domain.model.utility.Textbook
import com.talrimex.mytelenor.genesys.local.contract.UtilityLocalDataSource
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UtilityLocalDataSourceImpl @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : UtilityLocalDataSource {

    private val gson = Gson()

    override suspend fun saveTextbook(fileName: String, textbook: Textbook): Result<Unit> {
        return withContext(ioDispatcher) {
            try {
                val jsonString = gson.toJson(textbook)
                // Creates or overwrites the file; a relative fileName resolves against the working
                // directory.
                File(fileName).writeText(jsonString)
                Result.success(Unit)
            } catch (e: IOException) {
                Result.failure(e)
            }
        }
    }
}
