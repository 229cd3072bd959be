/*
 * Deprecated global holder for the LocalizationManager. Only the first init call stores its
 * argument; later calls are ignored because isInited stays true. Reading localisationManager
 * before any init throws, because its lateinit backing field is unset.
 */
package com.talrimex.mytelenor.genesys.core.di

import com.talrimex.mytelenor.genesys.core.localisation.LocalizationManager

@Deprecated(
    message = "Use Hilt instead with constructor injection whenever possible, or with field injection when the class is created by the Android framework (e.g., Activity, Fragment)!"
)
object DependencyFactory {

    val localisationManager: LocalizationManager
        get() {
            return localisationManagerInstance
        }

    @Volatile
    private var isInited: Boolean = false
    private lateinit var localisationManagerInstance: LocalizationManager

    @Synchronized
    fun init(localizationManager: LocalizationManager) {
        if (!isInited) {
            this.localisationManagerInstance = localizationManager
            isInited = true
        }
    }
}
