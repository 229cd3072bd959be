/*
 * Lists the analytics destinations the app can target: Firebase and AppsFlyer.
 */
package com.talrimex.mytelenor.genesys.base.analytics

enum class AnalyticsChannel {
    FIREBASE, APPS_FLYER
}
