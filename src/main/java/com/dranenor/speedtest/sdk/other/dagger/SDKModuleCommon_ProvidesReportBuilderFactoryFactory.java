package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ActiveSubscriptionMonitor;
import OKL.ActivityManagerReports;
import OKL.AppReports;
import OKL.AsyncBuilderFactory;
import OKL.BackgroundLocationRefresher;
import OKL.CombinedActiveCellNetworkChangeMonitor;
import OKL.ConfigSource;
import OKL.ConnectivityMonitor;
import OKL.DeviceIdManager;
import OKL.DeviceReports;
import OKL.EnvironmentReport;
import OKL.ImsMmTelRegistrationInfoMonitor;
import OKL.ImsRcsRegistrationInfoMonitor;
import OKL.ImsRegistrationCollector;
import OKL.KeyguardManagerReportFactory;
import OKL.LegacyNetworkDataSource;
import OKL.LegacyReportUploadListener;
import OKL.LocationReport;
import OKL.ManufacturerReport;
import OKL.NonNullChecks;
import OKL.PermissionChecker;
import OKL.PermissionsManager;
import OKL.PowerReport;
import OKL.ProviderSource;
import OKL.ReportBuilderConfigProvider;
import OKL.ReportLogger;
import OKL.ReportPostProcessor;
import OKL.ReportVpnInfo;
import OKL.ServiceStateMonitor;
import OKL.ServiceStateReportFactory;
import OKL.SignalStrengthMonitor;
import OKL.SpeedTestSimListener;
import OKL.SubscriptionManagerReportFactory;
import OKL.TelephonyDisplayInfoMonitor;
import OKL.TelephonyManagerReportFactory;

import android.content.Context;

import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.IspInfoReports;
import com.dranenor.speedtestengine.reporting.ReportCoordinator;

import dagger.internal.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Supplies a ReportCoordinator, even though the class and method names say ReportBuilderFactory.
 * It does this by handing forty dependencies to the module. The class keeps no instance, so every
 * get() rebuilds the whole argument list and calls the module again. Whether a dependency is
 * shared or fresh per call depends on its provider, not on this class.
 */
public final class SDKModuleCommon_ProvidesReportBuilderFactoryFactory implements Provider<ReportCoordinator> {
    private final SDKModuleCommon module;
    private final ProviderSource contextProvider;
    /**
     * The main-thread executor is cast only to Executor, but the serial worker is cast to
     * ExecutorService. An ExecutorService also passes the Executor cast. So if these two are
     * swapped, get() fails only when the object landing in the serial worker slot is not an
     * ExecutorService.
     */
    private final ProviderSource mainThreadExecutorProvider;
    private final ProviderSource serialBackgroundWorkerProvider;
    /**
     * This provider's value is used as a ConfigSource.
     */
    private final ProviderSource settingsProvider;
    private final ProviderSource reportVpnInfoProvider;
    private final ProviderSource inProgressReportFactoryProvider;
    private final ProviderSource legacyNetworkDataSourceProvider;
    private final ProviderSource backgroundLocationRefresherProvider;
    private final ProviderSource speedTestSimListenerProvider;
    private final ProviderSource signalStrengthMonitorProvider;
    private final ProviderSource environmentReportProvider;
    private final ProviderSource appReportFactoryProvider;
    private final ProviderSource powerReportProvider;
    private final ProviderSource locationReportProvider;
    private final ProviderSource asyncBuilderFactoryProvider;
    private final ProviderSource manufacturerReportProvider;
    private final ProviderSource permissionsManagerProvider;
    private final ProviderSource permissionsCheckerProvider;
    private final ProviderSource telephonyManagerReportFactoryProvider;
    private final ProviderSource subscriptionManagerReportFactoryProvider;
    /**
     * This provider's value is used as an ImsRegistrationCollector.
     */
    private final ProviderSource imsManagerReportFactoryProvider;
    private final ProviderSource deviceReportFactoryProvider;
    private final ProviderSource keyguardManagerReportFactoryProvider;
    private final ProviderSource activityManagerReportFactoryProvider;
    private final ProviderSource reportLoggerProvider;
    private final ProviderSource serviceStateMonitorProvider;
    private final ProviderSource activeSubscriptionMonitorProvider;
    private final ProviderSource deviceIdManagerProvider;
    /**
     * This has the same target type as legacyNetworkDataSourceProvider. If the two are swapped, it
     * compiles and passes both casts, so the two sources are exchanged without any error.
     */
    private final ProviderSource secondLegacyNetworkDataSourceProvider;
    private final ProviderSource telephonyDisplayInfoMonitorProvider;
    private final ProviderSource imsMmTelRegistrationInfoMonitorProvider;
    private final ProviderSource imsRcsRegistrationInfoMonitorProvider;
    private final ProviderSource ispInfoProvider;
    private final ProviderSource serviceStateReportFactoryProvider;
    /**
     * This provider's value is used as a ReportPostProcessor.
     */
    private final ProviderSource consumerReportBuilderDelegateProvider;
    private final ProviderSource combinedActiveCellNetworkChangeMonitorProvider;
    private final ProviderSource connectivityMonitorProvider;
    private final ProviderSource legacyReportUploadListenerProvider;
    private final ProviderSource reportBuilderConfigProvider;

    /**
     * All forty providers share the untyped ProviderSource type, so the compiler cannot check
     * their order. Each position must match the cast that get() applies to it. A misplaced
     * provider fails there with ClassCastException, or goes unnoticed when both positions cast to
     * the same type.
     */
    public SDKModuleCommon_ProvidesReportBuilderFactoryFactory(SDKModuleCommon module, ProviderSource contextProvider, ProviderSource mainThreadExecutorProvider, ProviderSource serialBackgroundWorkerProvider, ProviderSource settingsProvider, ProviderSource reportVpnInfoProvider, ProviderSource inProgressReportFactoryProvider, ProviderSource legacyNetworkDataSourceProvider, ProviderSource backgroundLocationRefresherProvider, ProviderSource speedTestSimListenerProvider, ProviderSource signalStrengthMonitorProvider, ProviderSource environmentReportProvider, ProviderSource appReportFactoryProvider, ProviderSource powerReportProvider, ProviderSource locationReportProvider, ProviderSource asyncBuilderFactoryProvider, ProviderSource manufacturerReportProvider, ProviderSource permissionsManagerProvider, ProviderSource permissionsCheckerProvider, ProviderSource telephonyManagerReportFactoryProvider, ProviderSource subscriptionManagerReportFactoryProvider, ProviderSource imsManagerReportFactoryProvider, ProviderSource deviceReportFactoryProvider, ProviderSource keyguardManagerReportFactoryProvider, ProviderSource activityManagerReportFactoryProvider, ProviderSource reportLoggerProvider, ProviderSource serviceStateMonitorProvider, ProviderSource activeSubscriptionMonitorProvider, ProviderSource deviceIdManagerProvider, ProviderSource secondLegacyNetworkDataSourceProvider, ProviderSource telephonyDisplayInfoMonitorProvider, ProviderSource imsMmTelRegistrationInfoMonitorProvider, ProviderSource imsRcsRegistrationInfoMonitorProvider, ProviderSource ispInfoProvider, ProviderSource serviceStateReportFactoryProvider, ProviderSource consumerReportBuilderDelegateProvider, ProviderSource combinedActiveCellNetworkChangeMonitorProvider, ProviderSource connectivityMonitorProvider, ProviderSource legacyReportUploadListenerProvider, ProviderSource reportBuilderConfigProvider) {
        // The providers are stored without null checks. A null provider fails only when get()
        // reaches it.
        this.module = module;
        this.contextProvider = contextProvider;
        this.mainThreadExecutorProvider = mainThreadExecutorProvider;
        this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
        this.settingsProvider = settingsProvider;
        this.reportVpnInfoProvider = reportVpnInfoProvider;
        this.inProgressReportFactoryProvider = inProgressReportFactoryProvider;
        this.legacyNetworkDataSourceProvider = legacyNetworkDataSourceProvider;
        this.backgroundLocationRefresherProvider = backgroundLocationRefresherProvider;
        this.speedTestSimListenerProvider = speedTestSimListenerProvider;
        this.signalStrengthMonitorProvider = signalStrengthMonitorProvider;
        this.environmentReportProvider = environmentReportProvider;
        this.appReportFactoryProvider = appReportFactoryProvider;
        this.powerReportProvider = powerReportProvider;
        this.locationReportProvider = locationReportProvider;
        this.asyncBuilderFactoryProvider = asyncBuilderFactoryProvider;
        this.manufacturerReportProvider = manufacturerReportProvider;
        this.permissionsManagerProvider = permissionsManagerProvider;
        this.permissionsCheckerProvider = permissionsCheckerProvider;
        this.telephonyManagerReportFactoryProvider = telephonyManagerReportFactoryProvider;
        this.subscriptionManagerReportFactoryProvider = subscriptionManagerReportFactoryProvider;
        this.imsManagerReportFactoryProvider = imsManagerReportFactoryProvider;
        this.deviceReportFactoryProvider = deviceReportFactoryProvider;
        this.keyguardManagerReportFactoryProvider = keyguardManagerReportFactoryProvider;
        this.activityManagerReportFactoryProvider = activityManagerReportFactoryProvider;
        this.reportLoggerProvider = reportLoggerProvider;
        this.serviceStateMonitorProvider = serviceStateMonitorProvider;
        this.activeSubscriptionMonitorProvider = activeSubscriptionMonitorProvider;
        this.deviceIdManagerProvider = deviceIdManagerProvider;
        this.secondLegacyNetworkDataSourceProvider = secondLegacyNetworkDataSourceProvider;
        this.telephonyDisplayInfoMonitorProvider = telephonyDisplayInfoMonitorProvider;
        this.imsMmTelRegistrationInfoMonitorProvider = imsMmTelRegistrationInfoMonitorProvider;
        this.imsRcsRegistrationInfoMonitorProvider = imsRcsRegistrationInfoMonitorProvider;
        this.ispInfoProvider = ispInfoProvider;
        this.serviceStateReportFactoryProvider = serviceStateReportFactoryProvider;
        this.consumerReportBuilderDelegateProvider = consumerReportBuilderDelegateProvider;
        this.combinedActiveCellNetworkChangeMonitorProvider = combinedActiveCellNetworkChangeMonitorProvider;
        this.connectivityMonitorProvider = connectivityMonitorProvider;
        this.legacyReportUploadListenerProvider = legacyReportUploadListenerProvider;
        this.reportBuilderConfigProvider = reportBuilderConfigProvider;
    }

    @Override
    public ReportCoordinator get() {
        // Java evaluates these arguments left to right, so every call queries all forty providers
        // in field order before the module runs. If any get() or cast throws, the providers after
        // it are not queried and no coordinator is built.
        return providesReportBuilderFactory(this.module, (Context)this.contextProvider.get(), (Executor)this.mainThreadExecutorProvider.get(), (ExecutorService)this.serialBackgroundWorkerProvider.get(), (ConfigSource)this.settingsProvider.get(), (ReportVpnInfo)this.reportVpnInfoProvider.get(), (InProgressReportFactory)this.inProgressReportFactoryProvider.get(), (LegacyNetworkDataSource)this.legacyNetworkDataSourceProvider.get(), (BackgroundLocationRefresher)this.backgroundLocationRefresherProvider.get(), (SpeedTestSimListener)this.speedTestSimListenerProvider.get(), (SignalStrengthMonitor)this.signalStrengthMonitorProvider.get(), (EnvironmentReport)this.environmentReportProvider.get(), (AppReports.Factory)this.appReportFactoryProvider.get(), (PowerReport)this.powerReportProvider.get(), (LocationReport)this.locationReportProvider.get(), (AsyncBuilderFactory)this.asyncBuilderFactoryProvider.get(), (ManufacturerReport)this.manufacturerReportProvider.get(), (PermissionsManager)this.permissionsManagerProvider.get(), (PermissionChecker)this.permissionsCheckerProvider.get(), (TelephonyManagerReportFactory)this.telephonyManagerReportFactoryProvider.get(), (SubscriptionManagerReportFactory)this.subscriptionManagerReportFactoryProvider.get(), (ImsRegistrationCollector)this.imsManagerReportFactoryProvider.get(), (DeviceReports.Factory)this.deviceReportFactoryProvider.get(), (KeyguardManagerReportFactory)this.keyguardManagerReportFactoryProvider.get(), (ActivityManagerReports.Factory)this.activityManagerReportFactoryProvider.get(), (ReportLogger)this.reportLoggerProvider.get(), (ServiceStateMonitor)this.serviceStateMonitorProvider.get(), (ActiveSubscriptionMonitor)this.activeSubscriptionMonitorProvider.get(), (DeviceIdManager)this.deviceIdManagerProvider.get(), (LegacyNetworkDataSource)this.secondLegacyNetworkDataSourceProvider.get(), (TelephonyDisplayInfoMonitor)this.telephonyDisplayInfoMonitorProvider.get(), (ImsMmTelRegistrationInfoMonitor)this.imsMmTelRegistrationInfoMonitorProvider.get(), (ImsRcsRegistrationInfoMonitor)this.imsRcsRegistrationInfoMonitorProvider.get(), (IspInfoReports.IspInfo)this.ispInfoProvider.get(), (ServiceStateReportFactory)this.serviceStateReportFactoryProvider.get(), (ReportPostProcessor)this.consumerReportBuilderDelegateProvider.get(), (CombinedActiveCellNetworkChangeMonitor)this.combinedActiveCellNetworkChangeMonitorProvider.get(), (ConnectivityMonitor)this.connectivityMonitorProvider.get(), (LegacyReportUploadListener)this.legacyReportUploadListenerProvider.get(), (ReportBuilderConfigProvider)this.reportBuilderConfigProvider.get());
    }

    /**
     * Takes the same argument order as the constructor. When a dependency is added or removed,
     * keep this, the constructor, the fields and get() in step.
     */
    public static SDKModuleCommon_ProvidesReportBuilderFactoryFactory create(SDKModuleCommon module, ProviderSource contextProvider, ProviderSource mainThreadExecutorProvider, ProviderSource serialBackgroundWorkerProvider, ProviderSource settingsProvider, ProviderSource reportVpnInfoProvider, ProviderSource inProgressReportFactoryProvider, ProviderSource legacyNetworkDataSourceProvider, ProviderSource backgroundLocationRefresherProvider, ProviderSource speedTestSimListenerProvider, ProviderSource signalStrengthMonitorProvider, ProviderSource environmentReportProvider, ProviderSource appReportFactoryProvider, ProviderSource powerReportProvider, ProviderSource locationReportProvider, ProviderSource asyncBuilderFactoryProvider, ProviderSource manufacturerReportProvider, ProviderSource permissionsManagerProvider, ProviderSource permissionsCheckerProvider, ProviderSource telephonyManagerReportFactoryProvider, ProviderSource subscriptionManagerReportFactoryProvider, ProviderSource imsManagerReportFactoryProvider, ProviderSource deviceReportFactoryProvider, ProviderSource keyguardManagerReportFactoryProvider, ProviderSource activityManagerReportFactoryProvider, ProviderSource reportLoggerProvider, ProviderSource serviceStateMonitorProvider, ProviderSource activeSubscriptionMonitorProvider, ProviderSource deviceIdManagerProvider, ProviderSource secondLegacyNetworkDataSourceProvider, ProviderSource telephonyDisplayInfoMonitorProvider, ProviderSource imsMmTelRegistrationInfoMonitorProvider, ProviderSource imsRcsRegistrationInfoMonitorProvider, ProviderSource ispInfoProvider, ProviderSource serviceStateReportFactoryProvider, ProviderSource consumerReportBuilderDelegateProvider, ProviderSource combinedActiveCellNetworkChangeMonitorProvider, ProviderSource connectivityMonitorProvider, ProviderSource legacyReportUploadListenerProvider, ProviderSource reportBuilderConfigProvider) {
        return new SDKModuleCommon_ProvidesReportBuilderFactoryFactory(module, contextProvider, mainThreadExecutorProvider, serialBackgroundWorkerProvider, settingsProvider, reportVpnInfoProvider, inProgressReportFactoryProvider, legacyNetworkDataSourceProvider, backgroundLocationRefresherProvider, speedTestSimListenerProvider, signalStrengthMonitorProvider, environmentReportProvider, appReportFactoryProvider, powerReportProvider, locationReportProvider, asyncBuilderFactoryProvider, manufacturerReportProvider, permissionsManagerProvider, permissionsCheckerProvider, telephonyManagerReportFactoryProvider, subscriptionManagerReportFactoryProvider, imsManagerReportFactoryProvider, deviceReportFactoryProvider, keyguardManagerReportFactoryProvider, activityManagerReportFactoryProvider, reportLoggerProvider, serviceStateMonitorProvider, activeSubscriptionMonitorProvider, deviceIdManagerProvider, secondLegacyNetworkDataSourceProvider, telephonyDisplayInfoMonitorProvider, imsMmTelRegistrationInfoMonitorProvider, imsRcsRegistrationInfoMonitorProvider, ispInfoProvider, serviceStateReportFactoryProvider, consumerReportBuilderDelegateProvider, combinedActiveCellNetworkChangeMonitorProvider, connectivityMonitorProvider, legacyReportUploadListenerProvider, reportBuilderConfigProvider);
    }

    /**
     * Entry point for callers that already hold the dependencies. The parameter order mirrors the
     * module method. The two LegacyNetworkDataSource parameters share one type, so a call that
     * swaps them still compiles.
     */
    public static ReportCoordinator providesReportBuilderFactory(SDKModuleCommon module, Context context, Executor mainThreadExecutor, ExecutorService serialBackgroundWorker, ConfigSource settings, ReportVpnInfo reportVpnInfo, InProgressReportFactory inProgressReportFactory, LegacyNetworkDataSource legacyNetworkDataSource, BackgroundLocationRefresher backgroundLocationRefresher, SpeedTestSimListener speedTestSimListener, SignalStrengthMonitor signalStrengthMonitor, EnvironmentReport environmentReport, AppReports.Factory appReportFactory, PowerReport powerReport, LocationReport locationReport, AsyncBuilderFactory asyncBuilderFactory, ManufacturerReport manufacturerReport, PermissionsManager permissionsManager, PermissionChecker permissionsChecker, TelephonyManagerReportFactory telephonyManagerReportFactory, SubscriptionManagerReportFactory subscriptionManagerReportFactory, ImsRegistrationCollector imsManagerReportFactory, DeviceReports.Factory deviceReportFactory, KeyguardManagerReportFactory keyguardManagerReportFactory, ActivityManagerReports.Factory activityManagerReportFactory, ReportLogger reportLogger, ServiceStateMonitor serviceStateMonitor, ActiveSubscriptionMonitor activeSubscriptionMonitor, DeviceIdManager deviceIdManager, LegacyNetworkDataSource secondLegacyNetworkDataSource, TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor, ImsMmTelRegistrationInfoMonitor imsMmTelRegistrationInfoMonitor, ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor, IspInfoReports.IspInfo ispInfo, ServiceStateReportFactory serviceStateReportFactory, ReportPostProcessor consumerReportBuilderDelegate, CombinedActiveCellNetworkChangeMonitor combinedActiveCellNetworkChangeMonitor, ConnectivityMonitor connectivityMonitor, LegacyReportUploadListener legacyReportUploadListener, ReportBuilderConfigProvider reportBuilderConfig) {
        // The module's result passes through checkNotNullFromProvides before it is cast to
        // ReportCoordinator and returned.
        return (ReportCoordinator)NonNullChecks.checkNotNullFromProvides(module.providesReportBuilderFactory(context, mainThreadExecutor, serialBackgroundWorker, settings, reportVpnInfo, inProgressReportFactory, legacyNetworkDataSource, backgroundLocationRefresher, speedTestSimListener, signalStrengthMonitor, environmentReport, appReportFactory, powerReport, locationReport, asyncBuilderFactory, manufacturerReport, permissionsManager, permissionsChecker, telephonyManagerReportFactory, subscriptionManagerReportFactory, imsManagerReportFactory, deviceReportFactory, keyguardManagerReportFactory, activityManagerReportFactory, reportLogger, serviceStateMonitor, activeSubscriptionMonitor, deviceIdManager, secondLegacyNetworkDataSource, telephonyDisplayInfoMonitor, imsMmTelRegistrationInfoMonitor, imsRcsRegistrationInfoMonitor, ispInfo, serviceStateReportFactory, consumerReportBuilderDelegate, combinedActiveCellNetworkChangeMonitor, connectivityMonitor, legacyReportUploadListener, reportBuilderConfig));
    }
}
