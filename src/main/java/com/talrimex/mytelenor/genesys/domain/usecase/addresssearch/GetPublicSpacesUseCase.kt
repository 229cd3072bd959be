/*
 * Looks up the public spaces of one settlement through the address repository and returns them in
 * a Result, so callers get either a list or a DomainError instead of a thrown exception.
 */
package com.talrimex.mytelenor.genesys.domain.usecase.addresssearch

import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.address.PublicSpace
import com.talrimex.mytelenor.genesys.domain.repository.addresssearch.AddressRepository
import java.util.concurrent.CancellationException

/**
 * Use Case: Get Public Spaces by Settlement hash.
 */
class GetPublicSpacesUseCase(
    private val addressRepository: AddressRepository,
) {

    /**
     * Only settlementHash is required; zipCode and search stay null unless set and are passed to
     * the repository as they are.
     */
    data class Params(
        val settlementHash: String,
        val zipCode: String? = null,
        val search: String? = null,
    )

    suspend operator fun invoke(params: Params): Result<List<PublicSpace>> {
        return try {
            val publicSpaces = addressRepository.getPublicSpaces(
                settlementHash = params.settlementHash,
                zipCode = params.zipCode,
                search = params.search,
            )

            Result.success(publicSpaces)
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops instead of getting a
            // failed Result.
            throw exception
        } catch (exception: DomainError) {
            Result.failure(exception)
        } catch (exception: Exception) {
            Result.failure(DomainError.Unknown(exception))
        }
    }
}
