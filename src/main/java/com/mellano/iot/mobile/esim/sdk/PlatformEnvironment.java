package com.mellano.iot.mobile.esim.sdk;

/**
 * Constants are lower-case, so name() yields exactly "prod" or "uat".
 */
public enum PlatformEnvironment {
    /**
     * Production environment
     */
    prod,

    /**
     * User acceptance testing (UAT) environment
     */
    uat
}
