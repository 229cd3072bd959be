/*
 * Supplies a DocumentManagementApi for injection. get() resolves an ApiClient from the held
 * provider and passes it to the static method, which obtains the API object from
 * ApiModule.INSTANCE.provideDocumentManagementApi. Because both routes share the static method,
 * code holding an ApiClient can call it directly without the provider. A null module result throws
 * NullPointerException rather than being injected.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di;

import com.talrimex.mytelenor.genesys.remote.dgwp.apis.DocumentManagementApi;
import com.talrimex.mytelenor.genesys.remote.dgwp.infrastructure.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideDocumentManagementApi$digitalgatewayplus_releaseFactory implements Provider<DocumentManagementApi> {
  /**
   * Resolved only inside get(), never at construction, so creating the factory triggers no module
   * call.
   */
  private final Provider<ApiClient> apiClientProvider;

  public ApiModule_ProvideDocumentManagementApi$digitalgatewayplus_releaseFactory(
      Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DocumentManagementApi get() {
    return provideDocumentManagementApi$digitalgatewayplus_release(apiClientProvider.get());
  }

  public static ApiModule_ProvideDocumentManagementApi$digitalgatewayplus_releaseFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new ApiModule_ProvideDocumentManagementApi$digitalgatewayplus_releaseFactory(apiClientProvider);
  }

  public static DocumentManagementApi provideDocumentManagementApi$digitalgatewayplus_release(
      ApiClient apiClient) {
    // The ApiModule result goes through Preconditions.checkNotNullFromProvides. The DocumentManagementApi cast throws
    // ClassCastException if the type does not match.
    return (DocumentManagementApi) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDocumentManagementApi(apiClient));
  }
}
