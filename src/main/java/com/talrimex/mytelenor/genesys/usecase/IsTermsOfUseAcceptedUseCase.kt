package com.talrimex.mytelenor.genesys.usecase

import android.content.Context
import android.provider.Settings
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.model.AppTermsOfUseFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Use case to check if terms of use have been accepted
 * Encapsulates the logic for checking terms acceptance status
 */
class IsTermsOfUseAcceptedUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ytelPreferences: YtelPreferencies
) {
    operator fun invoke(): Boolean {
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val termsCMSKey = AppTermsOfUseFactory.getTerms().termsCMSKey
        // Acceptance is stored per device ID and terms CMS key, so a new terms key or a changed
        // ANDROID_ID reads as not accepted.
        return ytelPreferences.isTermsOfUseAccepted(androidId, termsCMSKey)
    }
}
