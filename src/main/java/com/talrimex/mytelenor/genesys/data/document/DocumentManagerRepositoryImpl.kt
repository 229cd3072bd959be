package com.talrimex.mytelenor.genesys.data.document

import android.content.Context

import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.common.extension.base64StringToByteArray
import com.talrimex.mytelenor.genesys.data.mapper.toDomainError
import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.document.DocumentMeta
import com.talrimex.mytelenor.genesys.domain.repository.document.DocumentManagerRepository
import com.talrimex.mytelenor.genesys.remote.contract.document.DocumentManagementRemoteDataSource

import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DocumentManagerRepositoryImpl @Inject constructor(
    private val documentManagementRemoteDataSource: DocumentManagementRemoteDataSource,
    @ApplicationContext private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : DocumentManagerRepository {
    override suspend fun getDocumentBinaries(
        docType: String,
        docId: String,
        msisdn: String,
    ): File =
        withContext(ioDispatcher) {
            // getOrElse unwraps the Result, turning any remote failure into a domain error before
            // anything touches disk.
            val result =
                documentManagementRemoteDataSource.getDocumentBinaries(docType, docId, msisdn)
                    .getOrElse { throw it.toDomainError() }
            // Decode the base64 content into bytes.
            val base64Content =
                result.data ?: throw DomainError.Unknown()

            val bytes =
                base64Content.base64StringToByteArray()
                    ?: throw DomainError.Unknown()

            val fileName =
                result.fileName
                    ?: throw DomainError.Unknown()

            // Canonical forms resolve .. segments and symlinks, so the containment check below
            // compares real paths.
            val cacheDir = context.cacheDir.canonicalFile
            val file = File(cacheDir, fileName).canonicalFile
            // A name like ../prefs.xml canonicalizes outside cacheDir and is rejected, as is a
            // name like . that resolves to cacheDir itself.
            if (!file.toPath().startsWith(cacheDir.toPath()) || file == cacheDir) {
                throw DomainError.Unknown()
            }
            // An existing file with the same name is overwritten.
            file.writeBytes(bytes)

            // Return the created file.
            return@withContext file
        }

    /**
     * Not wrapped in withContext, so it runs on the caller's dispatcher; failures map the same way
     * as above.
     */
    override suspend fun getDocuments(msisdn: String): List<DocumentMeta> =
        documentManagementRemoteDataSource.getDocuments(msisdn)
            .getOrElse { throw it.toDomainError() }
}
