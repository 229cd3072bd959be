/*
 * Supplies the BGReportCreatePolicy made by SDKModuleCommon.providesBGReportCreatePolicy from a
 * TimeSource2 clock and a PolicyActionsFactory. The factory keeps the module and one provider per
 * input. get() reads the clock provider first and the actions factory provider second, then calls
 * the static method, which is the single place the module is invoked.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.PolicyActionsFactory;
import OKL.TimeSource2;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesBGReportCreatePolicyFactory implements Provider<BGReportCreatePolicy> {
    private final SDKModuleCommon module;
    /**
     * Supplies the TimeSource2 handed to the module as its time source.
     */
    private final Provider<TimeSource2> clockProvider;
    private final Provider<PolicyActionsFactory> policyActionsFactoryProvider;

    @Override
    public BGReportCreatePolicy get() {
        // A new policy is requested from the module on each call; this factory holds no instance.
        return providesBGReportCreatePolicy(module, clockProvider.get(), policyActionsFactoryProvider.get());
    }

    public SDKModuleCommon_ProvidesBGReportCreatePolicyFactory(SDKModuleCommon module, Provider<TimeSource2> clockProvider, Provider<PolicyActionsFactory> policyActionsFactoryProvider) {
        this.module = module;
        this.clockProvider = clockProvider;
        this.policyActionsFactoryProvider = policyActionsFactoryProvider;
    }

    /**
     * Static counterpart of the constructor; it stores the providers without resolving them.
     */
    public static SDKModuleCommon_ProvidesBGReportCreatePolicyFactory create(SDKModuleCommon module, Provider<TimeSource2> clockProvider, Provider<PolicyActionsFactory> policyActionsFactoryProvider) {
        return new SDKModuleCommon_ProvidesBGReportCreatePolicyFactory(module, clockProvider, policyActionsFactoryProvider);
    }

    /**
     * Same result path as get(): the module's policy passed through Preconditions.checkNotNullFromProvides.
     */
    public static BGReportCreatePolicy providesBGReportCreatePolicy(SDKModuleCommon module, TimeSource2 timeSource, PolicyActionsFactory policyActionsFactory) {
        return Preconditions.checkNotNullFromProvides(module.providesBGReportCreatePolicy(timeSource, policyActionsFactory));
    }
}
