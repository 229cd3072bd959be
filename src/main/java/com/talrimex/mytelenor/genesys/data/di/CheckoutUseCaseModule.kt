/*
 * Provides every checkout use case as a singleton, each built directly from the one
 * CheckoutRepository instance. The use cases have no link to each other here; the only thing they
 * share is that repository, so any state it keeps is seen by every checkout use case. No container
 * groups them, so callers inject the single use case they need.
 */
package com.talrimex.mytelenor.genesys.data.di

import com.talrimex.mytelenor.genesys.domain.repository.checkout.CheckoutRepository
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.CompleteOrderUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.DownloadGeneratedDocumentUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.GetCheckoutSummaryUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.GetCurrentStepUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.GetTimeSlotsUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.PollAndGetGeneratedDocumentsUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.PollPersonalDataUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.RequestVerificationCodeUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.StartCheckoutUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitAddressDataUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitConsentDataUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitContactDataUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitInstallationDataUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitPersonalDataUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CheckoutUseCaseModule {

    /**
     * Hilt calls a scoped provider at most once per application component. This constructor runs
     * the first time the use case is requested, and later requests reuse the result.
     */
    @Provides
    @Singleton
    fun provideStartCheckoutUseCase(
        repository: CheckoutRepository
    ): StartCheckoutUseCase = StartCheckoutUseCase(repository)

    @Provides
    @Singleton
    fun provideGetCheckoutSummaryUseCase(
        repository: CheckoutRepository
    ): GetCheckoutSummaryUseCase = GetCheckoutSummaryUseCase(repository)

    @Provides
    @Singleton
    fun provideGetCurrentStepUseCase(
        repository: CheckoutRepository
    ): GetCurrentStepUseCase = GetCurrentStepUseCase(repository)

    /**
     * The submit use cases for personal, consent, address, contact and installation data all get
     * the same repository. Replacing the CheckoutRepository binding therefore changes the backing
     * for every step at once.
     */
    @Provides
    @Singleton
    fun provideSubmitPersonalDataUseCase(
        repository: CheckoutRepository
    ): SubmitPersonalDataUseCase = SubmitPersonalDataUseCase(repository)

    @Provides
    @Singleton
    fun provideSubmitConsentDataUseCase(
        repository: CheckoutRepository
    ): SubmitConsentDataUseCase = SubmitConsentDataUseCase(repository)

    @Provides
    @Singleton
    fun provideSubmitAddressDataUseCase(
        repository: CheckoutRepository
    ): SubmitAddressDataUseCase = SubmitAddressDataUseCase(repository)

    @Provides
    @Singleton
    fun provideSubmitContactDataUseCase(
        repository: CheckoutRepository
    ): SubmitContactDataUseCase = SubmitContactDataUseCase(repository)

    @Provides
    @Singleton
    fun provideGetTimeSlotsUseCase(
        repository: CheckoutRepository
    ): GetTimeSlotsUseCase = GetTimeSlotsUseCase(repository)

    /**
     * These use cases are built by explicit constructor calls. A new constructor parameter on any
     * of them must also be added to its provider here.
     */
    @Provides
    @Singleton
    fun provideSubmitInstallationDataUseCase(
        repository: CheckoutRepository
    ): SubmitInstallationDataUseCase = SubmitInstallationDataUseCase(repository)

    @Provides
    @Singleton
    fun provideCompleteOrderUseCase(
        repository: CheckoutRepository
    ): CompleteOrderUseCase = CompleteOrderUseCase(repository)

    @Provides
    @Singleton
    fun provideDownloadGeneratedDocumentUseCase(
        repository: CheckoutRepository
    ): DownloadGeneratedDocumentUseCase = DownloadGeneratedDocumentUseCase(repository)

    @Provides
    @Singleton
    fun providePollPersonalDataUseCase(
        repository: CheckoutRepository
    ): PollPersonalDataUseCase = PollPersonalDataUseCase(repository)

    @Provides
    @Singleton
    fun provideRequestVerificationCodeUseCase(
        repository: CheckoutRepository
    ): RequestVerificationCodeUseCase = RequestVerificationCodeUseCase(repository)

    /**
     * Like the other poll provider above, this one takes only the repository. This module supplies
     * no timing or retry settings to it.
     */
    @Provides
    @Singleton
    fun providePollAndGetGeneratedDocumentsUseCase(
        repository: CheckoutRepository
    ): PollAndGetGeneratedDocumentsUseCase = PollAndGetGeneratedDocumentsUseCase(repository)
}
