/*
 * Immutable snapshot of user preferences: biometric and vibration toggles, language code, theme
 * and version status.
 */
package com.talrimex.mytelenor.genesys.core.model

data class AppSettings(
    val isBiometricsEnabled: Boolean,
    val isVibrationEnabled: Boolean,
    val languageCode: String,
    val theme: AppTheme,
    val appVersion: AppSettingsVersion
)
