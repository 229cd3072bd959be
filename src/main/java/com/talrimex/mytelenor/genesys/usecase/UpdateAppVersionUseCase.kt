/*
 * Reads the app version from remote config, classifies it through AppVersionManager, and passes
 * the resulting update status to SettingsConfigurator.
 */
package com.talrimex.mytelenor.genesys.usecase

import com.talrimex.mytelenor.genesys.core.SettingsConfigurator
import com.talrimex.mytelenor.genesys.core.model.AppSettingsVersion
import com.talrimex.mytelenor.genesys.manager.AppVersionManager
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import javax.inject.Inject

/**
 * Use case to update app version configuration
 * Encapsulates the logic for updating app version settings
 */
class UpdateAppVersionUseCase @Inject constructor(
    private val remoteConfigManager: RemoteConfigManager
) {
    operator fun invoke() {
        val appVersion = remoteConfigManager.getAppVersion()
        val appVersionStatus = AppVersionManager.checkAppVersion(appVersion)
        // The stored version is the fixed literal 12.25.1, so only the update status depends on
        // the remote value.
        SettingsConfigurator.initialize(
            appVersion = AppSettingsVersion(
                version = "12.25.1",
                updateStatus = appVersionStatus,
            )
        )
    }
}
