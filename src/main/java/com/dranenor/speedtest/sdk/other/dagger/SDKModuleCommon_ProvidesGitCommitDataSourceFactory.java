/*
 * Supplies a GitCommitDataSource straight from SDKModuleCommon, with no dependencies besides the
 * module itself.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.GitCommitDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesGitCommitDataSourceFactory implements Provider {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesGitCommitDataSourceFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public GitCommitDataSource get() {
    return providesGitCommitDataSource(module);
  }

  public static SDKModuleCommon_ProvidesGitCommitDataSourceFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesGitCommitDataSourceFactory(module);
  }

  /**
   * Each call reaches the module again, so whether callers share one instance is decided by the
   * module, not by this factory; a null result throws NullPointerException.
   */
  public static GitCommitDataSource providesGitCommitDataSource(SDKModuleCommon instance) {
    return Preconditions.checkNotNull(instance.providesGitCommitDataSource());
  }
}
