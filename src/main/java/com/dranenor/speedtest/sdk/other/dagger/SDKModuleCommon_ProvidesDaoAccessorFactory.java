/*
 * Produces a DaoAccessor by passing the SDKSQLiteDatabase from its provider to the module's
 * providesDaoAccessor. The database is requested at each get(), not when the factory is built, so
 * constructing the factory does not call the database provider.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.DaoAccessor;

import com.dranenor.speedtest.sdk.internal.SDKSQLiteDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesDaoAccessorFactory implements Provider<DaoAccessor> {
  private final SDKModuleCommon module;

  private final Provider<SDKSQLiteDatabase> dbProvider;

  public SDKModuleCommon_ProvidesDaoAccessorFactory(
      SDKModuleCommon module, Provider<SDKSQLiteDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DaoAccessor get() {
    return providesDaoAccessor(module, dbProvider.get());
  }

  public static SDKModuleCommon_ProvidesDaoAccessorFactory create(
      SDKModuleCommon module, Provider<SDKSQLiteDatabase> dbProvider) {
    return new SDKModuleCommon_ProvidesDaoAccessorFactory(module, dbProvider);
  }

  public static DaoAccessor providesDaoAccessor(SDKModuleCommon instance, SDKSQLiteDatabase db) {
    // The module must return a non-null accessor, because null throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.providesDaoAccessor(db));
  }
}
