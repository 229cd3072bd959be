/*
 * Reads a bundled JSON asset of consents on the injected dispatcher. It decodes the text with the
 * injected Json into ConsentDto objects and maps each one to a domain Consent.
 */
package com.talrimex.mytelenor.genesys.consent.data

import android.content.Context
import com.talrimex.mytelenor.genesys.consent.domain.Consent
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class ConsentRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val json: Json
): ConsentRepository {

    private companion object {
        const val ASSET_FILE = "mock_consent.json"
    }

    override suspend fun getConsents(): List<Consent> =
        withContext(dispatcher) {
            val inputStream = context.assets.open(ASSET_FILE)
            // Closing the BufferedReader through use also closes the asset stream opened above, so
            // that stream needs no separate close.
            val assetString = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).use { reader ->
                reader.readText()
            }
            // Malformed JSON or a missing required field makes this decode throw, and the
            // exception propagates out of getConsents.
            val consentDtoList: List<ConsentDto> = json.decodeFromString(assetString)

            consentDtoList.map { consentDto ->
                consentDto.toDomain()
            }
        }
}
