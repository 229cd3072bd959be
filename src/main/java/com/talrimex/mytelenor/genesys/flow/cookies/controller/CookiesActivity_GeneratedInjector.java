/*
 * Declares the single call through which the activity component injects a CookiesActivity.
 */
package com.talrimex.mytelenor.genesys.flow.cookies.controller;

public interface CookiesActivity_GeneratedInjector {
    void injectCookiesActivity(CookiesActivity cookiesActivity);
}
