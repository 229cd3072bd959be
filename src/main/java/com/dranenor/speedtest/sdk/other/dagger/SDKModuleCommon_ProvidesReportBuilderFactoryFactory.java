/*
 * Produces a ReportCoordinator by collecting thirty-nine dependencies from raw-typed providers,
 * casting each to the type the module expects, and passing them with the SDKModuleCommon instance
 * to providesReportBuilderFactory. The inputs cover threading (a main-thread Executor and a serial
 * ExecutorService), configuration, telephony, IMS, connectivity and signal monitors, power,
 * location and device reports, permission objects, and upload and post-processing hooks. The only
 * state is the final references set by the constructor, and every get() call asks each provider
 * again and calls the module again. The static method is the typed route for callers already
 * holding the objects.
 */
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
import OKL.PermissionChecker;
import OKL.PermissionsManager;
import OKL.PowerReport;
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

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * The value handed out is a ReportCoordinator, whatever the method names suggest; code that
 * injects this provider receives the coordinator itself.
 */
public final class SDKModuleCommon_ProvidesReportBuilderFactoryFactory implements Provider<ReportCoordinator> {
    /**
     * The module object that performs the actual construction; this class only gathers and casts
     * arguments, so the building logic lives in SDKModuleCommon.providesReportBuilderFactory.
     */
    private final SDKModuleCommon module;
    /**
     * First provider; it must supply an android Context, since get() casts its value to Context
     * before anything else is resolved.
     */
    private final Provider contextProvider;
    /**
     * Must yield an Executor. ExecutorService extends Executor, so the serial worker's provider
     * placed here by mistake would pass this cast unnoticed. The reverse swap fails unless the
     * main-thread object is itself an ExecutorService.
     */
    private final Provider mainThreadExecutorProvider;
    /**
     * Must yield an ExecutorService, the same type the report-manager factory in this package
     * casts its single provider to.
     */
    private final Provider serialBackgroundWorkerProvider;
    /**
     * Despite its name, get() casts this provider's value to ConfigSource.
     */
    private final Provider settingsProvider;
    private final Provider reportVpnInfoProvider;
    private final Provider inProgressReportFactoryProvider;
    /**
     * Seventh provider, cast to LegacyNetworkDataSource. The twenty-ninth,
     * secondLegacyNetworkDataSourceProvider, casts to the same type, so those two form the only
     * pair whose swap no cast can catch.
     */
    private final Provider legacyNetworkDataSourceProvider;
    private final Provider backgroundLocationRefresherProvider;
    private final Provider speedTestSimListenerProvider;
    private final Provider signalStrengthMonitorProvider;
    private final Provider environmentReportProvider;
    /**
     * Must yield AppReports.Factory, a nested type. deviceReportFactoryProvider and
     * activityManagerReportFactoryProvider likewise expect the nested Factory types of
     * DeviceReports and ActivityManagerReports.
     */
    private final Provider appReportFactoryProvider;
    /**
     * Cast to PowerReport, the type the power-report factory in this package assembles from a
     * context, a battery report and a lifecycle source.
     */
    private final Provider powerReportProvider;
    private final Provider locationReportProvider;
    private final Provider asyncBuilderFactoryProvider;
    private final Provider manufacturerReportProvider;
    /**
     * Cast to PermissionsManager; the permissions-manager factory in this package builds that type
     * from a PermissionsStateSource.
     */
    private final Provider permissionsManagerProvider;
    /**
     * Cast to PermissionChecker; its factory in this package builds it from a
     * PermissionsStateSource plus a location permission source and a persistence manager.
     */
    private final Provider permissionsCheckerProvider;
    private final Provider telephonyManagerReportFactoryProvider;
    private final Provider subscriptionManagerReportFactoryProvider;
    /**
     * Named for a report factory, but get() casts its value to ImsRegistrationCollector, and that
     * is the type the module receives.
     */
    private final Provider imsManagerReportFactoryProvider;
    private final Provider deviceReportFactoryProvider;
    private final Provider keyguardManagerReportFactoryProvider;
    private final Provider activityManagerReportFactoryProvider;
    /**
     * Cast to ReportLogger, which its factory in this package obtains from the module with no
     * inputs.
     */
    private final Provider reportLoggerProvider;
    private final Provider serviceStateMonitorProvider;
    private final Provider activeSubscriptionMonitorProvider;
    private final Provider deviceIdManagerProvider;
    /**
     * Twenty-ninth provider. It shares its type with legacyNetworkDataSourceProvider, so its
     * position must be kept exact by hand.
     */
    private final Provider secondLegacyNetworkDataSourceProvider;
    /**
     * This and the next two providers cast to TelephonyDisplayInfoMonitor,
     * ImsMmTelRegistrationInfoMonitor and ImsRcsRegistrationInfoMonitor, which are distinct types,
     * so a swap among them fails at the cast.
     */
    private final Provider telephonyDisplayInfoMonitorProvider;
    private final Provider imsMmTelRegistrationInfoMonitorProvider;
    private final Provider imsRcsRegistrationInfoMonitorProvider;
    /**
     * Must yield IspInfoReports.IspInfo, the nested type, not an IspInfoReports instance.
     */
    private final Provider ispInfoProvider;
    private final Provider serviceStateReportFactoryProvider;
    /**
     * Despite the delegate name, get() casts this to ReportPostProcessor.
     */
    private final Provider consumerReportBuilderDelegateProvider;
    private final Provider combinedActiveCellNetworkChangeMonitorProvider;
    private final Provider connectivityMonitorProvider;
    private final Provider legacyReportUploadListenerProvider;
    /**
     * Last provider, cast to ReportBuilderConfigProvider, the type the config factory in this
     * package combines from current and persisted config.
     */
    private final Provider reportBuilderConfigProvider;

    /**
     * All forty providers share the untyped Provider type, so the compiler cannot check
     * their order. Each position must match the cast that get() applies to it. A misplaced
     * provider fails there with ClassCastException, or goes unnoticed when both positions cast to
     * the same type.
     */
    public SDKModuleCommon_ProvidesReportBuilderFactoryFactory(SDKModuleCommon module, Provider contextProvider, Provider mainThreadExecutorProvider, Provider serialBackgroundWorkerProvider, Provider settingsProvider, Provider reportVpnInfoProvider, Provider inProgressReportFactoryProvider, Provider legacyNetworkDataSourceProvider, Provider backgroundLocationRefresherProvider, Provider speedTestSimListenerProvider, Provider signalStrengthMonitorProvider, Provider environmentReportProvider, Provider appReportFactoryProvider, Provider powerReportProvider, Provider locationReportProvider, Provider asyncBuilderFactoryProvider, Provider manufacturerReportProvider, Provider permissionsManagerProvider, Provider permissionsCheckerProvider, Provider telephonyManagerReportFactoryProvider, Provider subscriptionManagerReportFactoryProvider, Provider imsManagerReportFactoryProvider, Provider deviceReportFactoryProvider, Provider keyguardManagerReportFactoryProvider, Provider activityManagerReportFactoryProvider, Provider reportLoggerProvider, Provider serviceStateMonitorProvider, Provider activeSubscriptionMonitorProvider, Provider deviceIdManagerProvider, Provider secondLegacyNetworkDataSourceProvider, Provider telephonyDisplayInfoMonitorProvider, Provider imsMmTelRegistrationInfoMonitorProvider, Provider imsRcsRegistrationInfoMonitorProvider, Provider ispInfoProvider, Provider serviceStateReportFactoryProvider, Provider consumerReportBuilderDelegateProvider, Provider combinedActiveCellNetworkChangeMonitorProvider, Provider connectivityMonitorProvider, Provider legacyReportUploadListenerProvider, Provider reportBuilderConfigProvider) {
        // Each assignment pairs a field with its same-named parameter. Every field is a raw
        // Provider, so crossing two assignments still compiles and shows up only as a wrong cast,
        // or not at all, when get() runs.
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
        // Providers are stored without checks, so a null provider passed here fails only later,
        // with NullPointerException when get() calls it.
        this.reportBuilderConfigProvider = reportBuilderConfigProvider;
    }

    @Override
    public ReportCoordinator get() {
        // Arguments are evaluated left to right, so the providers are asked in declaration order,
        // context first and reportBuilderConfigProvider last, all before the module runs. If, say,
        // the fifteenth throws or fails its cast, the first fourteen have already produced values
        // and any side effects remain, the other twenty-four are never asked, and no coordinator
        // is built. Nothing is cached: two get() calls ask each provider twice and call the module
        // twice.
        return providesReportBuilderFactory(this.module, (Context)this.contextProvider.get(), (Executor)this.mainThreadExecutorProvider.get(), (ExecutorService)this.serialBackgroundWorkerProvider.get(), (ConfigSource)this.settingsProvider.get(), (ReportVpnInfo)this.reportVpnInfoProvider.get(), (InProgressReportFactory)this.inProgressReportFactoryProvider.get(), (LegacyNetworkDataSource)this.legacyNetworkDataSourceProvider.get(), (BackgroundLocationRefresher)this.backgroundLocationRefresherProvider.get(), (SpeedTestSimListener)this.speedTestSimListenerProvider.get(), (SignalStrengthMonitor)this.signalStrengthMonitorProvider.get(), (EnvironmentReport)this.environmentReportProvider.get(), (AppReports.Factory)this.appReportFactoryProvider.get(), (PowerReport)this.powerReportProvider.get(), (LocationReport)this.locationReportProvider.get(), (AsyncBuilderFactory)this.asyncBuilderFactoryProvider.get(), (ManufacturerReport)this.manufacturerReportProvider.get(), (PermissionsManager)this.permissionsManagerProvider.get(), (PermissionChecker)this.permissionsCheckerProvider.get(), (TelephonyManagerReportFactory)this.telephonyManagerReportFactoryProvider.get(), (SubscriptionManagerReportFactory)this.subscriptionManagerReportFactoryProvider.get(), (ImsRegistrationCollector)this.imsManagerReportFactoryProvider.get(), (DeviceReports.Factory)this.deviceReportFactoryProvider.get(), (KeyguardManagerReportFactory)this.keyguardManagerReportFactoryProvider.get(), (ActivityManagerReports.Factory)this.activityManagerReportFactoryProvider.get(), (ReportLogger)this.reportLoggerProvider.get(), (ServiceStateMonitor)this.serviceStateMonitorProvider.get(), (ActiveSubscriptionMonitor)this.activeSubscriptionMonitorProvider.get(), (DeviceIdManager)this.deviceIdManagerProvider.get(), (LegacyNetworkDataSource)this.secondLegacyNetworkDataSourceProvider.get(), (TelephonyDisplayInfoMonitor)this.telephonyDisplayInfoMonitorProvider.get(), (ImsMmTelRegistrationInfoMonitor)this.imsMmTelRegistrationInfoMonitorProvider.get(), (ImsRcsRegistrationInfoMonitor)this.imsRcsRegistrationInfoMonitorProvider.get(), (IspInfoReports.IspInfo)this.ispInfoProvider.get(), (ServiceStateReportFactory)this.serviceStateReportFactoryProvider.get(), (ReportPostProcessor)this.consumerReportBuilderDelegateProvider.get(), (CombinedActiveCellNetworkChangeMonitor)this.combinedActiveCellNetworkChangeMonitorProvider.get(), (ConnectivityMonitor)this.connectivityMonitorProvider.get(), (LegacyReportUploadListener)this.legacyReportUploadListenerProvider.get(), (ReportBuilderConfigProvider)this.reportBuilderConfigProvider.get());
    }

    /**
     * Takes the same thirty-nine providers in the same order as the constructor and forwards them
     * unchanged, so the position rules for the constructor apply to callers of create too.
     */
    public static SDKModuleCommon_ProvidesReportBuilderFactoryFactory create(SDKModuleCommon module, Provider contextProvider, Provider mainThreadExecutorProvider, Provider serialBackgroundWorkerProvider, Provider settingsProvider, Provider reportVpnInfoProvider, Provider inProgressReportFactoryProvider, Provider legacyNetworkDataSourceProvider, Provider backgroundLocationRefresherProvider, Provider speedTestSimListenerProvider, Provider signalStrengthMonitorProvider, Provider environmentReportProvider, Provider appReportFactoryProvider, Provider powerReportProvider, Provider locationReportProvider, Provider asyncBuilderFactoryProvider, Provider manufacturerReportProvider, Provider permissionsManagerProvider, Provider permissionsCheckerProvider, Provider telephonyManagerReportFactoryProvider, Provider subscriptionManagerReportFactoryProvider, Provider imsManagerReportFactoryProvider, Provider deviceReportFactoryProvider, Provider keyguardManagerReportFactoryProvider, Provider activityManagerReportFactoryProvider, Provider reportLoggerProvider, Provider serviceStateMonitorProvider, Provider activeSubscriptionMonitorProvider, Provider deviceIdManagerProvider, Provider secondLegacyNetworkDataSourceProvider, Provider telephonyDisplayInfoMonitorProvider, Provider imsMmTelRegistrationInfoMonitorProvider, Provider imsRcsRegistrationInfoMonitorProvider, Provider ispInfoProvider, Provider serviceStateReportFactoryProvider, Provider consumerReportBuilderDelegateProvider, Provider combinedActiveCellNetworkChangeMonitorProvider, Provider connectivityMonitorProvider, Provider legacyReportUploadListenerProvider, Provider reportBuilderConfigProvider) {
        return new SDKModuleCommon_ProvidesReportBuilderFactoryFactory(module, contextProvider, mainThreadExecutorProvider, serialBackgroundWorkerProvider, settingsProvider, reportVpnInfoProvider, inProgressReportFactoryProvider, legacyNetworkDataSourceProvider, backgroundLocationRefresherProvider, speedTestSimListenerProvider, signalStrengthMonitorProvider, environmentReportProvider, appReportFactoryProvider, powerReportProvider, locationReportProvider, asyncBuilderFactoryProvider, manufacturerReportProvider, permissionsManagerProvider, permissionsCheckerProvider, telephonyManagerReportFactoryProvider, subscriptionManagerReportFactoryProvider, imsManagerReportFactoryProvider, deviceReportFactoryProvider, keyguardManagerReportFactoryProvider, activityManagerReportFactoryProvider, reportLoggerProvider, serviceStateMonitorProvider, activeSubscriptionMonitorProvider, deviceIdManagerProvider, secondLegacyNetworkDataSourceProvider, telephonyDisplayInfoMonitorProvider, imsMmTelRegistrationInfoMonitorProvider, imsRcsRegistrationInfoMonitorProvider, ispInfoProvider, serviceStateReportFactoryProvider, consumerReportBuilderDelegateProvider, combinedActiveCellNetworkChangeMonitorProvider, connectivityMonitorProvider, legacyReportUploadListenerProvider, reportBuilderConfigProvider);
    }

    /**
     * This typed route declares every parameter type, so here the compiler checks each argument.
     * LegacyNetworkDataSource is the only type that appears twice, so those two arguments remain
     * the one swap it cannot detect.
     */
    public static ReportCoordinator providesReportBuilderFactory(SDKModuleCommon module, Context context, Executor mainThreadExecutor, ExecutorService serialBackgroundWorker, ConfigSource settings, ReportVpnInfo reportVpnInfo, InProgressReportFactory inProgressReportFactory, LegacyNetworkDataSource legacyNetworkDataSource, BackgroundLocationRefresher backgroundLocationRefresher, SpeedTestSimListener speedTestSimListener, SignalStrengthMonitor signalStrengthMonitor, EnvironmentReport environmentReport, AppReports.Factory appReportFactory, PowerReport powerReport, LocationReport locationReport, AsyncBuilderFactory asyncBuilderFactory, ManufacturerReport manufacturerReport, PermissionsManager permissionsManager, PermissionChecker permissionsChecker, TelephonyManagerReportFactory telephonyManagerReportFactory, SubscriptionManagerReportFactory subscriptionManagerReportFactory, ImsRegistrationCollector imsManagerReportFactory, DeviceReports.Factory deviceReportFactory, KeyguardManagerReportFactory keyguardManagerReportFactory, ActivityManagerReports.Factory activityManagerReportFactory, ReportLogger reportLogger, ServiceStateMonitor serviceStateMonitor, ActiveSubscriptionMonitor activeSubscriptionMonitor, DeviceIdManager deviceIdManager, LegacyNetworkDataSource secondLegacyNetworkDataSource, TelephonyDisplayInfoMonitor telephonyDisplayInfoMonitor, ImsMmTelRegistrationInfoMonitor imsMmTelRegistrationInfoMonitor, ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor, IspInfoReports.IspInfo ispInfo, ServiceStateReportFactory serviceStateReportFactory, ReportPostProcessor consumerReportBuilderDelegate, CombinedActiveCellNetworkChangeMonitor combinedActiveCellNetworkChangeMonitor, ConnectivityMonitor connectivityMonitor, LegacyReportUploadListener legacyReportUploadListener, ReportBuilderConfigProvider reportBuilderConfig) {
        // Arguments go to the module in exactly the order received.
        // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
        // null, so this method never hands back a null coordinator.
        return (ReportCoordinator)Preconditions.checkNotNullFromProvides(module.providesReportBuilderFactory(context, mainThreadExecutor, serialBackgroundWorker, settings, reportVpnInfo, inProgressReportFactory, legacyNetworkDataSource, backgroundLocationRefresher, speedTestSimListener, signalStrengthMonitor, environmentReport, appReportFactory, powerReport, locationReport, asyncBuilderFactory, manufacturerReport, permissionsManager, permissionsChecker, telephonyManagerReportFactory, subscriptionManagerReportFactory, imsManagerReportFactory, deviceReportFactory, keyguardManagerReportFactory, activityManagerReportFactory, reportLogger, serviceStateMonitor, activeSubscriptionMonitor, deviceIdManager, secondLegacyNetworkDataSource, telephonyDisplayInfoMonitor, imsMmTelRegistrationInfoMonitor, imsRcsRegistrationInfoMonitor, ispInfo, serviceStateReportFactory, consumerReportBuilderDelegate, combinedActiveCellNetworkChangeMonitor, connectivityMonitor, legacyReportUploadListener, reportBuilderConfig));
    }
}
