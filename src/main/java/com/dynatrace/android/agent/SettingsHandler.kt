/*
 * Turns settings channel calls into Dynatrace agent calls: starting the agent from a built
 * configuration, reading and applying privacy options, identifying the user, setting location and
 * ending a visit. The apply, identify, location and end calls act only when PlatformFilter.matches
 * accepts their sendCached or key value. Auto start settings are read back from ConfigurationStore
 * rather than from the running agent.
 */
package com.dynatrace.android.agent

import android.location.Location
import app.core.ConfigurationStore
import app.core.DataCollectionLevel
import app.core.PlatformFilter
import app.core.PluginContext
import app.core.PrivacySettings
import com.dynatrace.android.agent.conf.AgentConfigurationBuilder

class SettingsHandler(private val appContext: PluginContext) : SettingsPigeon.SettingsApi {
    override fun start(initialConfiguration: SettingsPigeon.StartOptions) {
        // Optional start flags are applied only when non-null, so an unset flag keeps whatever the
        // builder holds by default.
        val builder =
            AgentConfigurationBuilder(initialConfiguration.applicationId, initialConfiguration.beaconUrl)
        initialConfiguration.sessionReplayEnabled?.let {
            builder.withSessionReplayEnabled(it)
        }
        initialConfiguration.webRequestEnabled?.let {
            builder.withWebRequestEnabled(it)
        }
        initialConfiguration.debugMode?.let {
            builder.withDebugMode(it)
        }
        initialConfiguration.userOptIn?.let {
            builder.withUserOptIn(it)
        }
        Dynatrace.startup(appContext.context, builder.buildConfiguration())
    }

    override fun applyPrivacyOptions(settings: SettingsPigeon.PrivacyOptions, sendCached: Long) {
        applyPrivacySettings(settings, sendCached)
    }

    override fun getPrivacyOptions(key: Long): SettingsPigeon.PrivacyOptions {
        return readPrivacySettings(key)
    }

    override fun setGpsLocation(
        latitude: Double,
        longitude: Double,
        sendCached: Long
    ) {
        applyLocation(latitude, longitude, sendCached)
    }

    override fun identifyUser(user: String, sendCached: Long) {
        applyUser(user, sendCached)
    }

    override fun endVisit(sendCached: Long) {
        // Ending a visit goes through clearSettings, which calls Dynatrace.endVisit under the same
        // platform check as the apply calls.
        clearSettings(sendCached)
    }

    override fun getAutoStartConfiguration(): SettingsPigeon.AutoStartConfiguration {
        val config = ConfigurationStore.get()
        // ConfigurationStore.get() may return null, in which case every value handed to the
        // builder is null.
        return SettingsPigeon.AutoStartConfiguration.AutoStartConfigurationBuilder().withConfigName(config?.c)
            .withConfigValue(config?.a)
            .withAutoStartEnabled(config?.w)
            .withCrashReportingEnabled(config?.v)
            .withUserOptIn(config?.n)
            .withSessionReplayEnabled(config?.q)
            .withWebRequestEnabled(config?.z)
            .build()
    }

    fun clearSettings(key: Long) {
        if (PlatformFilter.matches(key)) {
            Dynatrace.endVisit()
        }
    }

    fun readPrivacySettings(key: Long): SettingsPigeon.PrivacyOptions {
        val options = Dynatrace.getPrivacyOptions()
        return SettingsPigeon.PrivacyOptions.PrivacyOptionsBuilder()
            .withCrashReportingOptIn(options.isCrashReportingOptedIn())
            .withDataCollectionLevel(options.getDataCollectionLevel().ordinal.toLong()).build()
    }

    fun applyPrivacySettings(settings: SettingsPigeon.PrivacyOptions, sendCached: Long) {
        if (PlatformFilter.matches(sendCached)) {
            val builder = PrivacySettings.newBuilder()
            val options = builder.withCrashReportingOptIn(settings.crashReportingOptIn)
                .withDataCollectionLevel(DataCollectionLevel.entries[settings.dataCollectionLevel.toInt()]).build()
            Dynatrace.applyPrivacyOptions(options)
        }
    }

    fun applyUser(user: String, sendCached: Long) {
        if (PlatformFilter.matches(sendCached)) {
            Dynatrace.identifyUser(user)
        }
    }

    fun applyLocation(latitude: Double, longitude: Double, sendCached: Long) {
        if (PlatformFilter.matches(sendCached)) {
            // Only latitude and longitude are set on the Location passed to the agent.
            val loc = Location("")
            loc.latitude = latitude
            loc.longitude = longitude
            Dynatrace.setGpsLocation(loc)
        }
    }
}
