package com.talrimex.mytelenor.genesys.usecase

import com.talrimex.mytelenor.genesys.core.model.enumeration.UpdateStatus
import com.talrimex.mytelenor.genesys.manager.AppVersionManager
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import javax.inject.Inject

/**
 * Use case to check if a force update is required
 * Encapsulates the logic for determining if an app update must be forced
 */
class IsForceUpdateRequiredUseCase @Inject constructor(
    private val remoteConfigManager: RemoteConfigManager
) {
    operator fun invoke(): Boolean {
        // Reflects the remote config value at call time.
        val appVersion = remoteConfigManager.getAppVersion()
        val appVersionStatus = AppVersionManager.checkAppVersion(appVersion)
        // Only MUST_UPDATE forces an update; every other status yields false.
        return appVersionStatus == UpdateStatus.MUST_UPDATE
    }
}
