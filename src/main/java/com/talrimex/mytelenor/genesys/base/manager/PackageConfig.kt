/*
 * Describes app components that can be switched on or off at runtime. Each subclass pairs a
 * PackageManager enabled state with a class name, which it builds by appending a fixed suffix to
 * the package name it is given. Subclasses that take a Boolean map true to
 * COMPONENT_ENABLED_STATE_ENABLED and false to COMPONENT_ENABLED_STATE_DISABLED. The two no-filter
 * variants fix the state instead. YettelPackageManager reads both fields and passes them to
 * setComponentEnabledSetting.
 */
package com.talrimex.mytelenor.genesys.base.manager

import android.content.pm.PackageManager

/**
 * The configuration for a component, such as the main activity component configuration (considering intent filter as well).
 * @param componentEnabledState specifies if component is enabled or not
 * @param componentName the component name, is defined as the following string example: <application package>.genesys.MainActivity
 */
sealed class PackageConfig(
    val componentEnabledState: Int,
    val componentName: String
) {

    /**
     * For example, true with package "com.x" gives state ENABLED and the name
     * "com.x.genesys.controller.AliasExportedFlutterActivity".
     */
    class SelfCareAppExportedFlutterActivity(boolean: Boolean, packageName: String) :
        PackageConfig(
            if (boolean)
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            "$packageName.genesys.controller.AliasExportedFlutterActivity"
        )

    class SelfCareAppNotExportedFlutterActivity(boolean: Boolean, packageName: String) :
        PackageConfig(
            if (boolean)
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            else
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            "$packageName.genesys.controller.AliasNotExportedFlutterActivity"
        )

    class SelfCareAppMainFilter(boolean: Boolean, packageName: String) : PackageConfig(
        if (boolean)
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        else
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        "$packageName.genesys.MainActivity"
    )

    class SelfCareAppSplashFilterEnabled(boolean: Boolean, packageName: String) : PackageConfig(
        if (boolean)
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        else
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        "$packageName.genesys.SplashActivity"
    )

    /**
     * SelfCareAppNoFilterEnabled and SelfCareAppNoFilterDisabled name the same class and differ
     * only in their fixed state, so whichever one is applied last decides that component's state.
     */
    class SelfCareAppNoFilterEnabled(packageName: String) : PackageConfig(
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        "$packageName.genesys.AliasNoFilterMainActivity"
    )

    class SelfCareAppNoFilterDisabled(packageName: String) : PackageConfig(
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        "$packageName.genesys.AliasNoFilterMainActivity"
    )

    /**
     * The name differs from SelfCareAppSplashFilterEnabled's SplashActivity, so the splash
     * activity and this alias are toggled separately.
     */
    class SelfCareAppSplashLaunchFilter(boolean: Boolean, packageName: String) : PackageConfig(
        if (boolean)
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        else
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        "$packageName.genesys.AliasJustLaunchSplashActivity"
    )

}
