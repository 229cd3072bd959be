/*
 * Exposes maintenance data from remote config through LiveData, and picks the Hungarian or English
 * text of a localized item using the language read once when the view model is created.
 */
package com.talrimex.mytelenor.genesys.viewmodel.factory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.LocalizedItem
import com.talrimex.mytelenor.genesys.core.model.Maintenance
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager

class MaintenanceViewModel : ViewModel() {

    /**
     * Read once at construction, so a later language change is not seen by getLocalized.
     */
    private val languageCode = DependencyFactory.localisationManager.getCurrentLanguage()
    val liveDataMaintenance = MutableLiveData<Maintenance>()

    fun getLocalized(localizedItem: LocalizedItem?): String? {
        if (localizedItem == null) {
            return null
        }
        // Only the code "hu" picks Hungarian; every other language code falls back to English.
        if (languageCode.second == "hu") {
            return localizedItem.hu
        }
        return localizedItem.en
    }

    fun loadConfig() {
        // postValue may be called off the main thread; observers get the value later on the main
        // thread.
        liveDataMaintenance.postValue(RemoteConfigManager.getMaintenance())
    }
}
