/*
 * Gathers fourteen cart and checkout use cases into one object, which the injector builds through
 * its @Inject constructor. Code that needs them can then take a single parameter instead of
 * fourteen. The class has no logic of its own. Each member is a public read-only property that
 * exposes the injected instance unchanged. downloadGeneratedDocumentUseCase has the same type that
 * DocumentDownloader takes as its first constructor argument.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetShoppingCartByIdUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetStoredCartIdUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.CompleteOrderUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.DownloadGeneratedDocumentUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.GetCheckoutSummaryUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.GetTimeSlotsUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.PollAndGetGeneratedDocumentsUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.PollPersonalDataUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.RequestVerificationCodeUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.StartCheckoutUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitAddressDataUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitContactDataUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitInstallationDataUseCase
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitPersonalDataUseCase
import javax.inject.Inject

/**
 * Every property is a val with no default, so the injector must be able to supply each one and
 * none can be swapped after construction. Adding a use case means adding a constructor parameter
 * that the injector can satisfy.
 */
class DynamicCheckoutDependencies @Inject constructor(
    val getStoredCartIdUseCase: GetStoredCartIdUseCase,
    val startCheckoutUseCase: StartCheckoutUseCase,
    val submitContactDataUseCase: SubmitContactDataUseCase,
    val submitPersonalDataUseCase: SubmitPersonalDataUseCase,
    val pollPersonalDataUseCase: PollPersonalDataUseCase,
    val submitAddressDataUseCase: SubmitAddressDataUseCase,
    val getTimeSlotsUseCase: GetTimeSlotsUseCase,
    val submitInstallationDataUseCase: SubmitInstallationDataUseCase,
    val getCheckoutSummaryUseCase: GetCheckoutSummaryUseCase,
    val getShoppingCartByIdUseCase: GetShoppingCartByIdUseCase,
    val completeOrderUseCase: CompleteOrderUseCase,
    val requestVerificationCodeUseCase: RequestVerificationCodeUseCase,
    val pollAndGetGeneratedDocumentsUseCase: PollAndGetGeneratedDocumentsUseCase,
    val downloadGeneratedDocumentUseCase: DownloadGeneratedDocumentUseCase,
)
