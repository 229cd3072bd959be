/*
 * Declares the call through which the activity component injects a CouponsActivity.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.controller;

public interface CouponsActivity_GeneratedInjector {
    void injectCouponsActivity(CouponsActivity couponsActivity);
}
