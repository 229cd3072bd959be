/*
 * Keeps the current app settings in one process-wide object, built from stored preferences, the
 * language code and an app version. initialize, generateAppSettings or updateAppVersion must set
 * that version before the no-argument update runs. update(AppSettings) swaps in given settings and
 * writes their flags back to preferences, and getSettings returns null until either path has run.
 */
package com.talrimex.mytelenor.genesys.core

import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.AppSettings
import com.talrimex.mytelenor.genesys.core.model.AppSettingsVersion
import com.talrimex.mytelenor.genesys.core.model.AppTheme
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase

object SettingsConfigurator {
    private lateinit var appVersion: AppSettingsVersion
    private lateinit var settings: AppSettings

    fun update() {
        settings = buildSettings()
    }

    fun update(appSettings: AppSettings) {
        settings = appSettings
        updatePersistentPreferences(appSettings)
    }

    private fun buildSettings(): AppSettings {
        val biometricsEnabled = CoreDependencyFactory.yettelPreferences.isBiometricsEnabled()
        // Reading the lateinit version here throws UninitializedPropertyAccessException if no
        // version has been set yet.
        val appVersion = appVersion
        val hapticEnabled = CoreDependencyFactory.yettelPreferences.isHapticEnabled()
        val languageCode = GetLanguageCodeUseCase().invoke()
        val theme = getTheme()

        return AppSettings(biometricsEnabled, hapticEnabled, languageCode, theme, appVersion)
    }

    private fun getTheme() = if (CoreDependencyFactory.yettelPreferences.isDarkMode())
        AppTheme.DARK
    else
        AppTheme.LIGHT

    private fun updatePersistentPreferences(appSettings: AppSettings) {
        CoreDependencyFactory.yettelPreferences.setBiometricsEnabled(appSettings.isBiometricsEnabled)
        CoreDependencyFactory.yettelPreferences.setHapticEnabled(appSettings.isVibrationEnabled)
        // Only DARK saves true; any other theme saves false, which getTheme later reads back as
        // LIGHT.
        CoreDependencyFactory.yettelPreferences.setDarkMode(appSettings.theme == AppTheme.DARK)
    }

    fun generateAppSettings(appVersion: AppSettingsVersion): AppSettings {
        initialize(appVersion)
        return settings
    }

    /**
     * Checks isInitialized first so callers get null instead of an exception.
     */
    fun getSettings(): AppSettings? = if (this::settings.isInitialized) {settings} else {null}

    fun initialize(appVersion: AppSettingsVersion) {
        this.appVersion = appVersion
        update()
    }

    fun updateAppVersion(appSettingsVersion: AppSettingsVersion) {
        appVersion = appSettingsVersion
        update()
    }
}
