/*
 * Switches groups of components on and off to match the app's session state. Each load...Config
 * method builds PackageConfig values from the application's package name and hands each one to
 * loadIntentFilterConfig. That method applies the state through
 * PackageManager.setComponentEnabledSetting with DONT_KILL_APP, so the running process is not
 * killed. The two app-session methods mirror each other: the initialized one enables MainActivity
 * and the launch-splash alias and disables SplashActivity, and the not-initialized one does the
 * reverse.
 */
package com.talrimex.mytelenor.genesys.base.manager

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

class YettelPackageManager {

    /**
     * Enabled self care app component configuration when self care app session is INITIALIZED.
     */
    fun loadAppSessionInitializedConfig(applicationContext: Context) {
        // Each call changes one component on its own, so between calls the three components are
        // briefly in a mixed state. The order is the main filter, then splash, then the launch
        // alias.
        YettelPackageManager().loadIntentFilterConfig(
            applicationContext,
            PackageConfig.SelfCareAppMainFilter(true, applicationContext.packageName)
        )
        YettelPackageManager().loadIntentFilterConfig(
            applicationContext,
            PackageConfig.SelfCareAppSplashFilterEnabled(false, applicationContext.packageName)
        )
        YettelPackageManager().loadIntentFilterConfig(
            applicationContext,
            PackageConfig.SelfCareAppSplashLaunchFilter(true, applicationContext.packageName)
        )
    }

    /**
     * Enabled self care app component configuration when self care app session is NOT INITIALIZED.
     */
    fun loadAppSessionNotInitializedConfig(applicationContext: Context) {
        YettelPackageManager().loadIntentFilterConfig(
            applicationContext,
            PackageConfig.SelfCareAppMainFilter(false, applicationContext.packageName)
        )
        YettelPackageManager().loadIntentFilterConfig(
            applicationContext,
            PackageConfig.SelfCareAppSplashFilterEnabled(true, applicationContext.packageName)
        )
        YettelPackageManager().loadIntentFilterConfig(
            applicationContext,
            PackageConfig.SelfCareAppSplashLaunchFilter(false, applicationContext.packageName)
        )
    }

    /**
     * Disables the exported Flutter alias and enables the non-exported one; no method in this
     * class switches this pair back.
     */
    fun loadFlutterSessionInitializedConfig(applicationContext: Context) {
        YettelPackageManager().loadIntentFilterConfig(
            applicationContext,
            PackageConfig.SelfCareAppExportedFlutterActivity(false, applicationContext.packageName)
        )
        YettelPackageManager().loadIntentFilterConfig(
            applicationContext,
            PackageConfig.SelfCareAppNotExportedFlutterActivity(true, applicationContext.packageName)
        )
    }

    /**
     * Specific package configuration is being loaded by dynamically enabling or disabling the
     * specific android component.
     * @param packageConfig represents the specific android component configuration
     */
    fun loadIntentFilterConfig(applicationContext: Context, packageConfig: PackageConfig) {
        val packageManager: PackageManager = applicationContext.packageManager
        // The package part is always the context's own package, and componentName supplies the
        // fully qualified class name, such as "com.x" with "com.x.genesys.MainActivity".
        val componentName = ComponentName(applicationContext.packageName, packageConfig.componentName)
        packageManager.setComponentEnabledSetting(
            componentName,
            packageConfig.componentEnabledState,
            PackageManager.DONT_KILL_APP
        )
        packageManager.getComponentEnabledSetting(componentName)
    }
}
