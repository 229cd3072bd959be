/*
 * Lists the kinds of settings rows, and ties each kind to the drawable used as its icon.
 */
package com.talrimex.mytelenor.genesys.model.settings

import androidx.annotation.DrawableRes
import com.talrimex.mytelenor.genesys.R

/**
 * Each constant fixes its icon once, so every row of the same kind shows the same drawable.
 */
enum class SettingsRowItemType(@DrawableRes val iconResId: Int) {
    LANGUAGE(R.drawable.languages),
    THEME(R.drawable.theme),
    BIOMETRIC(R.drawable.biometric_auth),
    VIBRATION(R.drawable.activity),
    APP_VERSION(R.drawable.smartphone),
    COOKIES_CONSENT(R.drawable.service),
    TERMS_OF_USE(R.drawable.ethic_codex),
    STATEMENTS(R.drawable.consent),
    APP_RATING(R.drawable.rating)
}
