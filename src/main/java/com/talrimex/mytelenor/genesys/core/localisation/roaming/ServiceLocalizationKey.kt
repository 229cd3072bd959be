/*
 * Holds two service-related text keys, a snackbar error and a one-time service type label, and
 * resolves each through the shared localisation manager when localized() is called.
 */
package com.talrimex.mytelenor.genesys.core.localisation.roaming

import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.Localizable

enum class ServiceLocalizationKey(override val key: String) : Localizable {
    SNACKBAR_SERVICES_ERROR("snackbar_services_error"),
    SERVICE_TYPE_ONE_TIME("service_type_one_time");

    override fun localized(): String {
        return DependencyFactory.localisationManager.getText(key)
    }
}
