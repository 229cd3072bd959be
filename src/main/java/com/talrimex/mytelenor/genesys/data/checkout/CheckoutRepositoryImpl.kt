package com.talrimex.mytelenor.genesys.data.checkout

import android.content.Context
import android.net.Uri
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.common.extension.base64StringToByteArray
import com.talrimex.mytelenor.genesys.data.mapper.toDomainError
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutContractDocuments
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutResponse
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutSummary
import com.talrimex.mytelenor.genesys.domain.model.checkout.ContactVerificationCodeRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.CurrentStepResponse
import com.talrimex.mytelenor.genesys.domain.model.checkout.TimeSlotsResponse
import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository
import com.talrimex.mytelenor.genesys.remote.contract.checkout.CheckoutRemoteDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The application context is used only to reach the cache directory, and the IO dispatcher only
 * for the PDF write.
 */
class CheckoutRepositoryImpl @Inject constructor(
    private val checkoutRemoteDataSource: CheckoutRemoteDataSource,
    @ApplicationContext private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : CheckoutRepository {

    /**
     * Starting checkout means setting the cart status to configured on the remote side; the
     * returned response is passed through unchanged.
     */
    override suspend fun startCheckout(cartId: String): CheckoutResponse =
        checkoutRemoteDataSource.setCartStatusConfigured(cartId).getOrElse { throwable ->
            throw throwable.toDomainError()
        }

    /**
     * The return type is inferred from the value type of orderCart's Result.
     */
    override suspend fun completeOrder(cartId: String) =
        checkoutRemoteDataSource.orderCart(cartId).getOrElse { throwable ->
            throw throwable.toDomainError()
        }

    override suspend fun submitPersonalData(
        cartId: String,
        request: CheckoutRequest
    ): CheckoutResponse = checkoutRemoteDataSource.setAndStorePersonalData(cartId, request)
        .getOrElse { throwable -> throw throwable.toDomainError() }

    override suspend fun submitAddressData(
        cartId: String,
        request: CheckoutRequest
    ): CheckoutResponse = checkoutRemoteDataSource.setAndStoreAddressData(cartId, request)
        .getOrElse { throwable -> throw throwable.toDomainError() }

    override suspend fun requestVerificationCode(
        cartId: String,
        request: ContactVerificationCodeRequest
    ) {
        // The success value is discarded and the block body returns Unit, so callers only learn
        // whether the request failed.
        checkoutRemoteDataSource.requestCodeContactDataVerification(cartId, request).getOrElse { throwable ->
            throw throwable.toDomainError()
        }
    }

    override suspend fun handleContactDataVerification(
        cartId: String,
        request: CheckoutRequest
    ): CheckoutResponse =
        checkoutRemoteDataSource.handleContactDataVerification(cartId, request).getOrElse { throwable ->
            throw throwable.toDomainError()
        }

    override suspend fun submitInstallationData(
        cartId: String,
        request: CheckoutRequest
    ): CheckoutResponse = checkoutRemoteDataSource.setAndStoreInstallationData(cartId, request)
        .getOrElse { throwable -> throw throwable.toDomainError() }

    override suspend fun submitConsentData(
        cartId: String,
        request: CheckoutRequest
    ): CheckoutResponse = checkoutRemoteDataSource.setAndStoreConsentData(cartId, request)
        .getOrElse { throwable -> throw throwable.toDomainError() }

    override suspend fun getCheckoutSummary(cartId: String): CheckoutSummary =
        checkoutRemoteDataSource.getCheckoutSummary(cartId).getOrElse { throwable ->
            throw throwable.toDomainError()
        }

    override suspend fun getTimeSlots(cartId: String): List<TimeSlotsResponse> =
        checkoutRemoteDataSource.getTimeSlots(cartId).getOrElse { throwable ->
            throw throwable.toDomainError()
        }

    /**
     * Makes a single fetch per call; this method does no repeating or waiting between attempts.
     */
    override suspend fun pollPersonalData(cartId: String): CheckoutResponse =
        checkoutRemoteDataSource.pollPersonalData(cartId).getOrElse { throwable ->
            throw throwable.toDomainError()
        }

    override suspend fun getCurrentStep(cartId: String): CurrentStepResponse =
        checkoutRemoteDataSource.getCurrentStep(cartId).getOrElse { throwable ->
            throw throwable.toDomainError()
        }

    override suspend fun getGeneratedDocumentsMeta(cartId: String): CheckoutContractDocuments =
        checkoutRemoteDataSource.getGeneratedDocumentsMeta(cartId).getOrElse { throwable ->
            throw throwable.toDomainError()
        }

    override suspend fun getGeneratedDocumentPdf(
        cartId: String,
        documentId: String
    ): Uri = withContext(ioDispatcher) {
        val pdf = checkoutRemoteDataSource.getGeneratedDocumentPdf(cartId, documentId)
            .getOrElse { throwable -> throw throwable.toDomainError() }
        // Turns the base64 text carried in the response into the raw document bytes.
        val bytes = pdf.data.base64StringToByteArray()
        // Decoded document is cached locally and exposed as a file Uri
        val cacheDir = context.cacheDir.canonicalFile
        // The server-supplied file name is resolved against the cache directory, and
        // canonicalisation collapses segments such as "..". For example, "../x.pdf" ends up in the
        // cache directory's parent.
        val outputFile = File(cacheDir, pdf.fileName).canonicalFile
        // Rejects names that resolve to the cache directory itself, such as "." or an empty name,
        // and names that resolve outside it. A rejected name throws IllegalArgumentException.
        // Kotlin's File.startsWith compares whole path components, so a sibling like "/cache2"
        // does not match "/cache".
        require(outputFile != cacheDir && outputFile.startsWith(cacheDir)) {
            "Invalid document file name"
        }
        // writeBytes replaces any existing file with the same name, so fetching a document again
        // overwrites the earlier copy.
        outputFile.writeBytes(bytes!!)
        // Returns a file-scheme Uri pointing at the cached document.
        Uri.fromFile(outputFile)
    }
}
