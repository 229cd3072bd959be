/*
 * Assembles a DeviceReport.Factory from nine upstream values, among them an Android Context,
 * permission and rooted-device checkers, two device-identifier sources, and storage and locale
 * report factories. The constructor and create() only store the nine providers. get() resolves
 * each one in the order the fields are declared and passes the values by position to the module's
 * providesDeviceReport_Factory. The static helper mirrors that module method so wiring code can
 * call it with plain values.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.AndroidIdDataSource;
import OKL.BuildInfoManager;
import OKL.DeviceReport;
import OKL.LegacyDeviceIdSource;
import OKL.LocaleReport;
import OKL.PermissionChecker;
import OKL.RootedDeviceChecker;
import OKL.StorageReport;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesDeviceReport_FactoryFactory
    implements Provider<DeviceReport.Factory> {
  private final SDKModuleCommon module;

  /**
   * Each of these fields is a Provider rather than a value, so nothing is resolved until get()
   * runs, and each get() sees the providers' current results.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PermissionChecker> permissionsCheckerProvider;

  private final Provider<AndroidIdDataSource> androidIdDataSourceProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  /**
   * This supplies another factory, StorageReport.Factory, which the module receives as a
   * dependency; the module, not this class, decides when it is used.
   */
  private final Provider<StorageReport.Factory> storageReportFactoryProvider;

  private final Provider<RootedDeviceChecker> rootedDeviceCheckerProvider;

  private final Provider<LegacyDeviceIdSource> legacyDeviceIdSourceProvider;

  private final Provider<BuildInfoManager> buildInfoManagerProvider;

  private final Provider<LocaleReport.Factory> localeReportFactoryProvider;

  /**
   * The parameter order here, in create() and in the static helper follows the module method's
   * signature. All nine types differ, so a reordering that mismatches types fails to compile.
   */
  public SDKModuleCommon_ProvidesDeviceReport_FactoryFactory(
      SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider,
      Provider<AndroidIdDataSource> androidIdDataSourceProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<StorageReport.Factory> storageReportFactoryProvider,
      Provider<RootedDeviceChecker> rootedDeviceCheckerProvider,
      Provider<LegacyDeviceIdSource> legacyDeviceIdSourceProvider,
      Provider<BuildInfoManager> buildInfoManagerProvider,
      Provider<LocaleReport.Factory> localeReportFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.androidIdDataSourceProvider = androidIdDataSourceProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.storageReportFactoryProvider = storageReportFactoryProvider;
    this.rootedDeviceCheckerProvider = rootedDeviceCheckerProvider;
    this.legacyDeviceIdSourceProvider = legacyDeviceIdSourceProvider;
    this.buildInfoManagerProvider = buildInfoManagerProvider;
    this.localeReportFactoryProvider = localeReportFactoryProvider;
  }

  @Override
  public DeviceReport.Factory get() {
    // Arguments are evaluated left to right, so the nine providers are called in declaration
    // order. If one of them throws, the rest are not called and no report factory is built.
    return providesDeviceReport_Factory(
        module,
        contextProvider.get(),
        permissionsCheckerProvider.get(),
        androidIdDataSourceProvider.get(),
        keyguardManagerProvider.get(),
        storageReportFactoryProvider.get(),
        rootedDeviceCheckerProvider.get(),
        legacyDeviceIdSourceProvider.get(),
        buildInfoManagerProvider.get(),
        localeReportFactoryProvider.get());
  }

  public static SDKModuleCommon_ProvidesDeviceReport_FactoryFactory create(
      SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider,
      Provider<AndroidIdDataSource> androidIdDataSourceProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<StorageReport.Factory> storageReportFactoryProvider,
      Provider<RootedDeviceChecker> rootedDeviceCheckerProvider,
      Provider<LegacyDeviceIdSource> legacyDeviceIdSourceProvider,
      Provider<BuildInfoManager> buildInfoManagerProvider,
      Provider<LocaleReport.Factory> localeReportFactoryProvider) {
    return new SDKModuleCommon_ProvidesDeviceReport_FactoryFactory(
        module,
        contextProvider,
        permissionsCheckerProvider,
        androidIdDataSourceProvider,
        keyguardManagerProvider,
        storageReportFactoryProvider,
        rootedDeviceCheckerProvider,
        legacyDeviceIdSourceProvider,
        buildInfoManagerProvider,
        localeReportFactoryProvider);
  }

  public static DeviceReport.Factory providesDeviceReport_Factory(
      SDKModuleCommon instance,
      Context context,
      PermissionChecker permissionsChecker,
      AndroidIdDataSource androidIdDataSource,
      KeyguardManager keyguardManager,
      StorageReport.Factory storageReportFactory,
      RootedDeviceChecker rootedDeviceChecker,
      LegacyDeviceIdSource legacyDeviceIdSource,
      BuildInfoManager buildInfoManager,
      LocaleReport.Factory localeReportFactory) {
    // The values go to the module unchanged and in the same order. A null result becomes a
    // NullPointerException instead of a null factory handed to callers.
    return Preconditions.checkNotNull(instance.providesDeviceReport_Factory(
        context,
        permissionsChecker,
        androidIdDataSource,
        keyguardManager,
        storageReportFactory,
        rootedDeviceChecker,
        legacyDeviceIdSource,
        buildInfoManager,
        localeReportFactory));
  }
}
