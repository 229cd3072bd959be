/*
 * Builds a DynamicCheckoutDependencies from fourteen checkout and cart use cases, each supplied
 * through its own Dagger Provider. The constructor and create only store the providers. Each call
 * to get pulls one instance from every provider in the declared order and passes them to
 * newInstance, which calls the DynamicCheckoutDependencies constructor with the same argument
 * order. Callers that already hold the use cases can call newInstance directly and skip the
 * providers. The factory keeps no built object between calls, so whether two get calls share use
 * case instances depends only on what each provider returns.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels;

import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetShoppingCartByIdUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.cart.GetStoredCartIdUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.CompleteOrderUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.DownloadGeneratedDocumentUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.GetCheckoutSummaryUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.GetTimeSlotsUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.PollAndGetGeneratedDocumentsUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.PollPersonalDataUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.RequestVerificationCodeUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.StartCheckoutUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitAddressDataUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitContactDataUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitInstallationDataUseCase;
import com.talrimex.mytelenor.genesys.domain.usecase.checkout.SubmitPersonalDataUseCase;

import dagger.internal.Provider;

public final class DynamicCheckoutDependencies_Factory implements Provider<DynamicCheckoutDependencies> {
  /**
   * Each field holds a provider rather than a use case, so nothing is created until get runs;
   * every field is final and set once in the constructor.
   */
  private final Provider<GetStoredCartIdUseCase> getStoredCartIdUseCaseProvider;

  private final Provider<StartCheckoutUseCase> startCheckoutUseCaseProvider;

  private final Provider<SubmitContactDataUseCase> submitContactDataUseCaseProvider;

  private final Provider<SubmitPersonalDataUseCase> submitPersonalDataUseCaseProvider;

  private final Provider<PollPersonalDataUseCase> pollPersonalDataUseCaseProvider;

  private final Provider<SubmitAddressDataUseCase> submitAddressDataUseCaseProvider;

  private final Provider<GetTimeSlotsUseCase> getTimeSlotsUseCaseProvider;

  private final Provider<SubmitInstallationDataUseCase> submitInstallationDataUseCaseProvider;

  private final Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider;

  private final Provider<GetShoppingCartByIdUseCase> getShoppingCartByIdUseCaseProvider;

  private final Provider<CompleteOrderUseCase> completeOrderUseCaseProvider;

  private final Provider<RequestVerificationCodeUseCase> requestVerificationCodeUseCaseProvider;

  private final Provider<PollAndGetGeneratedDocumentsUseCase> pollAndGetGeneratedDocumentsUseCaseProvider;

  private final Provider<DownloadGeneratedDocumentUseCase> downloadGeneratedDocumentUseCaseProvider;

  /**
   * Only stores the fourteen providers and calls none of them, so building the factory creates no
   * use case; no provider is checked for null here, so a null one fails only later, inside get.
   */
  public DynamicCheckoutDependencies_Factory(
      Provider<GetStoredCartIdUseCase> getStoredCartIdUseCaseProvider,
      Provider<StartCheckoutUseCase> startCheckoutUseCaseProvider,
      Provider<SubmitContactDataUseCase> submitContactDataUseCaseProvider,
      Provider<SubmitPersonalDataUseCase> submitPersonalDataUseCaseProvider,
      Provider<PollPersonalDataUseCase> pollPersonalDataUseCaseProvider,
      Provider<SubmitAddressDataUseCase> submitAddressDataUseCaseProvider,
      Provider<GetTimeSlotsUseCase> getTimeSlotsUseCaseProvider,
      Provider<SubmitInstallationDataUseCase> submitInstallationDataUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider,
      Provider<GetShoppingCartByIdUseCase> getShoppingCartByIdUseCaseProvider,
      Provider<CompleteOrderUseCase> completeOrderUseCaseProvider,
      Provider<RequestVerificationCodeUseCase> requestVerificationCodeUseCaseProvider,
      Provider<PollAndGetGeneratedDocumentsUseCase> pollAndGetGeneratedDocumentsUseCaseProvider,
      Provider<DownloadGeneratedDocumentUseCase> downloadGeneratedDocumentUseCaseProvider) {
    // The assignments are independent of each other, so their order has no effect; what matters is
    // that each provider lands in the field that get reads for the matching argument.
    this.getStoredCartIdUseCaseProvider = getStoredCartIdUseCaseProvider;
    this.startCheckoutUseCaseProvider = startCheckoutUseCaseProvider;
    this.submitContactDataUseCaseProvider = submitContactDataUseCaseProvider;
    this.submitPersonalDataUseCaseProvider = submitPersonalDataUseCaseProvider;
    this.pollPersonalDataUseCaseProvider = pollPersonalDataUseCaseProvider;
    this.submitAddressDataUseCaseProvider = submitAddressDataUseCaseProvider;
    this.getTimeSlotsUseCaseProvider = getTimeSlotsUseCaseProvider;
    this.submitInstallationDataUseCaseProvider = submitInstallationDataUseCaseProvider;
    this.getCheckoutSummaryUseCaseProvider = getCheckoutSummaryUseCaseProvider;
    this.getShoppingCartByIdUseCaseProvider = getShoppingCartByIdUseCaseProvider;
    this.completeOrderUseCaseProvider = completeOrderUseCaseProvider;
    this.requestVerificationCodeUseCaseProvider = requestVerificationCodeUseCaseProvider;
    this.pollAndGetGeneratedDocumentsUseCaseProvider = pollAndGetGeneratedDocumentsUseCaseProvider;
    this.downloadGeneratedDocumentUseCaseProvider = downloadGeneratedDocumentUseCaseProvider;
  }

  @Override
  public DynamicCheckoutDependencies get() {
    // Calls every provider exactly once per get, left to right in parameter order, because Java
    // evaluates arguments in that order; if any provider throws, the providers after it are not
    // called and no DynamicCheckoutDependencies is built.
    return newInstance(getStoredCartIdUseCaseProvider.get(), startCheckoutUseCaseProvider.get(), submitContactDataUseCaseProvider.get(), submitPersonalDataUseCaseProvider.get(), pollPersonalDataUseCaseProvider.get(), submitAddressDataUseCaseProvider.get(), getTimeSlotsUseCaseProvider.get(), submitInstallationDataUseCaseProvider.get(), getCheckoutSummaryUseCaseProvider.get(), getShoppingCartByIdUseCaseProvider.get(), completeOrderUseCaseProvider.get(), requestVerificationCodeUseCaseProvider.get(), pollAndGetGeneratedDocumentsUseCaseProvider.get(), downloadGeneratedDocumentUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor with the identical parameter list and order; it returns
   * a fresh factory on every call, so two calls give two separate factories over the same
   * providers.
   */
  public static DynamicCheckoutDependencies_Factory create(
      Provider<GetStoredCartIdUseCase> getStoredCartIdUseCaseProvider,
      Provider<StartCheckoutUseCase> startCheckoutUseCaseProvider,
      Provider<SubmitContactDataUseCase> submitContactDataUseCaseProvider,
      Provider<SubmitPersonalDataUseCase> submitPersonalDataUseCaseProvider,
      Provider<PollPersonalDataUseCase> pollPersonalDataUseCaseProvider,
      Provider<SubmitAddressDataUseCase> submitAddressDataUseCaseProvider,
      Provider<GetTimeSlotsUseCase> getTimeSlotsUseCaseProvider,
      Provider<SubmitInstallationDataUseCase> submitInstallationDataUseCaseProvider,
      Provider<GetCheckoutSummaryUseCase> getCheckoutSummaryUseCaseProvider,
      Provider<GetShoppingCartByIdUseCase> getShoppingCartByIdUseCaseProvider,
      Provider<CompleteOrderUseCase> completeOrderUseCaseProvider,
      Provider<RequestVerificationCodeUseCase> requestVerificationCodeUseCaseProvider,
      Provider<PollAndGetGeneratedDocumentsUseCase> pollAndGetGeneratedDocumentsUseCaseProvider,
      Provider<DownloadGeneratedDocumentUseCase> downloadGeneratedDocumentUseCaseProvider) {
    // Passes the providers straight through in declaration order, so the field each one ends up in
    // matches the constructor parameter of the same name.
    return new DynamicCheckoutDependencies_Factory(getStoredCartIdUseCaseProvider, startCheckoutUseCaseProvider, submitContactDataUseCaseProvider, submitPersonalDataUseCaseProvider, pollPersonalDataUseCaseProvider, submitAddressDataUseCaseProvider, getTimeSlotsUseCaseProvider, submitInstallationDataUseCaseProvider, getCheckoutSummaryUseCaseProvider, getShoppingCartByIdUseCaseProvider, completeOrderUseCaseProvider, requestVerificationCodeUseCaseProvider, pollAndGetGeneratedDocumentsUseCaseProvider, downloadGeneratedDocumentUseCaseProvider);
  }

  /**
   * Builds the dependencies without any providers, for callers that already hold concrete use
   * cases. Every parameter has a distinct type, so a change in the order of the
   * DynamicCheckoutDependencies constructor parameters shows up as a compile error here instead of
   * a silent mix-up.
   */
  public static DynamicCheckoutDependencies newInstance(
      GetStoredCartIdUseCase getStoredCartIdUseCase, StartCheckoutUseCase startCheckoutUseCase,
      SubmitContactDataUseCase submitContactDataUseCase,
      SubmitPersonalDataUseCase submitPersonalDataUseCase,
      PollPersonalDataUseCase pollPersonalDataUseCase,
      SubmitAddressDataUseCase submitAddressDataUseCase, GetTimeSlotsUseCase getTimeSlotsUseCase,
      SubmitInstallationDataUseCase submitInstallationDataUseCase,
      GetCheckoutSummaryUseCase getCheckoutSummaryUseCase,
      GetShoppingCartByIdUseCase getShoppingCartByIdUseCase,
      CompleteOrderUseCase completeOrderUseCase,
      RequestVerificationCodeUseCase requestVerificationCodeUseCase,
      PollAndGetGeneratedDocumentsUseCase pollAndGetGeneratedDocumentsUseCase,
      DownloadGeneratedDocumentUseCase downloadGeneratedDocumentUseCase) {
    // Arguments are forwarded positionally, unchanged, in the same order the parameters are
    // declared.
    return new DynamicCheckoutDependencies(getStoredCartIdUseCase, startCheckoutUseCase, submitContactDataUseCase, submitPersonalDataUseCase, pollPersonalDataUseCase, submitAddressDataUseCase, getTimeSlotsUseCase, submitInstallationDataUseCase, getCheckoutSummaryUseCase, getShoppingCartByIdUseCase, completeOrderUseCase, requestVerificationCodeUseCase, pollAndGetGeneratedDocumentsUseCase, downloadGeneratedDocumentUseCase);
  }
}
