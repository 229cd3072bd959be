/*
 * Fetches the textbook for the fixed key "bau" and writes it as JSON into the app cache directory
 * on the I/O dispatcher. It then asks the localization manager to refresh. The refresh runs even
 * when the repository returns no textbook, so in that case nothing is written.
 */
package com.talrimex.mytelenor.genesys.core.usecase

import android.content.Context
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.di.DefaultGson
import com.talrimex.mytelenor.genesys.core.localisation.LocalizationManager
import com.talrimex.mytelenor.genesys.core.repository.interfaces.UtilRepository
import com.talrimex.mytelenor.genesys.domain.model.utility.Textbook
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAndSaveTextBookUseCase @Inject constructor(
    @DefaultGson private val gson: Gson,
    private val utilRepository: UtilRepository,
    @ApplicationContext private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val localizationManager: LocalizationManager,
) {
    private suspend fun getTextbookAsync() = utilRepository.getTextbook("bau")

    private suspend fun saveTextbook(fileName: String, textbook: Textbook) {
        withContext(ioDispatcher) {
            // The path is built by appending /textbook.json, so the caller must pass a directory;
            // writeText replaces any existing file.
            val jsonFile = File("$fileName/textbook.json")
            val jsonString = gson.toJson(textbook)
            jsonFile.writeText(jsonString)
        }
    }

    suspend operator fun invoke() {
        val textbook = getTextbookAsync()
        textbook?.let {
            saveTextbook(context.cacheDir.absolutePath, it)
        }
        // This only runs once the file has been written, because saveTextbook suspends until its
        // withContext block finishes.
        localizationManager.refreshTextBook(false)
    }
}
