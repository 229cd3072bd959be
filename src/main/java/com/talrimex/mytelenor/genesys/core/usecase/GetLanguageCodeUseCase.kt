/*
 * Returns the app's language code from the first per-app locale, or from the system default when
 * none is set. The result is narrowed to "hu" or "en".
 */
package com.talrimex.mytelenor.genesys.core.usecase

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale
import javax.inject.Inject

class GetLanguageCodeUseCase @Inject constructor() {

    operator fun invoke(): String {
        val locales = AppCompatDelegate.getApplicationLocales()
        val currentLocale =
            if (!locales.isEmpty) {
                locales[0]
            } else {
                Locale.getDefault()
            }
        val language =
            when (currentLocale?.language) {
                "hu" -> Locale("hu")
                "en" -> Locale.ENGLISH
                else -> Locale.ENGLISH
            }
        return language.language
    }
}
