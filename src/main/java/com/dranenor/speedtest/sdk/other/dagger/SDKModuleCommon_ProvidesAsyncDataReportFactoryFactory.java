/*
 * Supplies an AsyncDataReportFactory from SDKModuleCommon.providesAsyncDataReportFactory, which
 * needs four inputs: an AsyncReportConfig, a SensorBuilderFactory, an Android SensorManager and a
 * SensorListenerManager. The factory stores the module and one provider per input. get() resolves
 * all four in declaration order and forwards them to the static method, which null-checks the
 * module's result. Callers that already hold the values can call the static method and skip the
 * providers.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.AsyncDataReportFactory;
import OKL.AsyncReportConfig;
import OKL.SensorBuilderFactory;
import OKL.SensorListenerManager;

import android.hardware.SensorManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesAsyncDataReportFactoryFactory implements Provider<AsyncDataReportFactory> {
    private final SDKModuleCommon module;
    private final Provider<AsyncReportConfig> configProvider;
    private final Provider<SensorBuilderFactory> sensorBuilderFactoryProvider;
    /**
     * An android.hardware.SensorManager; this class only forwards it to the module.
     */
    private final Provider<SensorManager> sensorManagerProvider;
    private final Provider<SensorListenerManager> sensorListenerManagerProvider;

    @Override
    public AsyncDataReportFactory get() {
        // All four providers are called on every get(), whether or not the module uses every
        // value, in the order config, sensor builder factory, sensor manager, listener manager.
        return providesAsyncDataReportFactory(module, configProvider.get(), sensorBuilderFactoryProvider.get(), sensorManagerProvider.get(), sensorListenerManagerProvider.get());
    }

    public SDKModuleCommon_ProvidesAsyncDataReportFactoryFactory(SDKModuleCommon module, Provider<AsyncReportConfig> configProvider, Provider<SensorBuilderFactory> sensorBuilderFactoryProvider, Provider<SensorManager> sensorManagerProvider, Provider<SensorListenerManager> sensorListenerManagerProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.sensorBuilderFactoryProvider = sensorBuilderFactoryProvider;
        this.sensorManagerProvider = sensorManagerProvider;
        this.sensorListenerManagerProvider = sensorListenerManagerProvider;
    }

    public static SDKModuleCommon_ProvidesAsyncDataReportFactoryFactory create(SDKModuleCommon module, Provider<AsyncReportConfig> configProvider, Provider<SensorBuilderFactory> sensorBuilderFactoryProvider, Provider<SensorManager> sensorManagerProvider, Provider<SensorListenerManager> sensorListenerManagerProvider) {
        return new SDKModuleCommon_ProvidesAsyncDataReportFactoryFactory(module, configProvider, sensorBuilderFactoryProvider, sensorManagerProvider, sensorListenerManagerProvider);
    }

    public static AsyncDataReportFactory providesAsyncDataReportFactory(SDKModuleCommon module, AsyncReportConfig asyncReportConfig, SensorBuilderFactory sensorBuilderFactory, SensorManager sensorManager, SensorListenerManager sensorListenerManager) {
        return Preconditions.checkNotNullFromProvides(module.providesAsyncDataReportFactory(asyncReportConfig, sensorBuilderFactory, sensorManager, sensorListenerManager));
    }
}
