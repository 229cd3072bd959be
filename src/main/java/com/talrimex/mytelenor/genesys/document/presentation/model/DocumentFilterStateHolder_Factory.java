/*
 * Builds DocumentFilterStateHolder objects with no dependencies. The factory has no state, so
 * create returns one shared instance from a lazily loaded nested holder.
 */
package com.talrimex.mytelenor.genesys.document.presentation.model;

import dagger.internal.Provider;

public final class DocumentFilterStateHolder_Factory implements Provider<DocumentFilterStateHolder> {
  @Override
  public DocumentFilterStateHolder get() {
    // Each call returns a new holder, because the factory does no caching.
    return newInstance();
  }

  public static DocumentFilterStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentFilterStateHolder newInstance() {
    return new DocumentFilterStateHolder();
  }

  private static final class InstanceHolder {
    static final DocumentFilterStateHolder_Factory INSTANCE = new DocumentFilterStateHolder_Factory();
  }
}
