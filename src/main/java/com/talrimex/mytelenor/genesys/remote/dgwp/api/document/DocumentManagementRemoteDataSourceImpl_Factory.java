/*
 * Builds DocumentManagementRemoteDataSourceImpl objects for injection. get() resolves a
 * DocumentManagementApi from the held provider and passes it to newInstance, which runs the
 * constructor; callers that already hold an API object can call newInstance directly and skip the
 * provider.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.api.document;

import com.talrimex.mytelenor.genesys.remote.dgwp.apis.DocumentManagementApi;

import dagger.internal.Provider;

public final class DocumentManagementRemoteDataSourceImpl_Factory implements Provider<DocumentManagementRemoteDataSourceImpl> {
  private final Provider<DocumentManagementApi> documentManagementApiProvider;

  public DocumentManagementRemoteDataSourceImpl_Factory(
      Provider<DocumentManagementApi> documentManagementApiProvider) {
    this.documentManagementApiProvider = documentManagementApiProvider;
  }

  /**
   * Each call resolves the provider again and constructs a new data source; whether the API object
   * is shared depends on how that provider is bound.
   */
  @Override
  public DocumentManagementRemoteDataSourceImpl get() {
    return newInstance(documentManagementApiProvider.get());
  }

  public static DocumentManagementRemoteDataSourceImpl_Factory create(
      Provider<DocumentManagementApi> documentManagementApiProvider) {
    return new DocumentManagementRemoteDataSourceImpl_Factory(documentManagementApiProvider);
  }

  public static DocumentManagementRemoteDataSourceImpl newInstance(
      DocumentManagementApi documentManagementApi) {
    return new DocumentManagementRemoteDataSourceImpl(documentManagementApi);
  }
}
