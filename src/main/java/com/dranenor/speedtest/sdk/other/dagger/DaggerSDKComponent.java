/*
 * Builds the SDK component: a caller gets a Builder from builder(), sets an SDKModuleCommon and an
 * SDKModule through its setters in any order, then calls build(), which hands both modules to
 * SdkComponentImpl. The setters reject null at once, and build() fails if either module was never
 * set.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import dagger.internal.Preconditions;

public final class DaggerSDKComponent {
    /**
     * Private, so builder() is the only way to start.
     */
    private DaggerSDKComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private SDKModuleCommon sDKModuleCommon;

        private SDKModule sDKModule;

        private Builder() {
        }

        /**
         * Both modules go through Preconditions.checkBuilderRequirement, the common module first, before SdkComponentImpl receives
         * the pair.
         */
        public SDKComponent build() {
            Preconditions.checkBuilderRequirement(this.sDKModuleCommon, SDKModuleCommon.class);
            Preconditions.checkBuilderRequirement(this.sDKModule, SDKModule.class);
            return new SdkComponentImpl(this.sDKModuleCommon, this.sDKModule);
        }

        public Builder sDKModule(SDKModule sdkModule) {
            this.sDKModule = Preconditions.checkNotNull(sdkModule);
            return this;
        }

        public Builder sDKModuleCommon(SDKModuleCommon sdkModuleCommon) {
            this.sDKModuleCommon = Preconditions.checkNotNull(sdkModuleCommon);
            return this;
        }
    }
}
