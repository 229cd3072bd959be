/*
 * Reads the stored user profile type from the shared preferences and maps it to a ProfileType, or
 * returns null.
 */
package com.talrimex.mytelenor.genesys.flow.onboard.viewmodel

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType

class OnboardViewModel: ViewModel() {
    fun getUserProfileType(): ProfileType? {
        val profile = CoreDependencyFactory.yettelPreferences.getUserProfileType()
        profile?.let {
            return ProfileType.getProfileType(it)
        }
        // Reached only when no profile value is stored.
        return null
    }
}
