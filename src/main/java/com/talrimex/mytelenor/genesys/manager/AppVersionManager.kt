/*
 * Decides whether the app must update, may update or is up to date. It compares the version built
 * into this app against the minimum and current versions in a remote AppVersion. The minimum check
 * runs first, so MUST_UPDATE takes precedence over UPDATE_AVAILABLE.
 */
package com.talrimex.mytelenor.genesys.manager

import com.talrimex.mytelenor.genesys.core.model.AppVersion
import com.talrimex.mytelenor.genesys.core.model.enumeration.UpdateStatus

object AppVersionManager {

    /**
     * Returns true when remoteVersion is newer than this build. Segments that are not numbers
     * count as 0, and the shorter list is padded with zeros. For example, "12.26" gives true
     * because 25 < 26 at the second segment, while "12.25" gives false because 1 > 0 at the third.
     */
    private fun isActualSmallerThanCurrent(remoteVersion: String): Boolean {
        // Version name of this build
        val currentAppVersion = "12.25.1"
        val currentList = currentAppVersion.split(".").map { it.toIntOrNull() ?: 0 }
        val remoteList = remoteVersion.split(".").map { it.toIntOrNull() ?: 0 }

        val size = Math.max(currentList.size, remoteList.size)

        for (i in 0 until size) {
            val currentValue = if (i in 0 until currentList.size) currentList[i] else 0
            val remoteValue = if (i in 0 until remoteList.size) remoteList[i] else 0
            if (currentValue != remoteValue) {
                return currentValue < remoteValue
            }
        }
        return false
    }

    /**
     * A null AppVersion is treated as UP_TO_DATE.
     */
    fun checkAppVersion(appVersion: AppVersion?): UpdateStatus {
        appVersion?.let {
            return when {
                isActualSmallerThanCurrent(appVersion.minimumVersion) -> UpdateStatus.MUST_UPDATE
                isActualSmallerThanCurrent(appVersion.currentVersion) -> UpdateStatus.UPDATE_AVAILABLE
                else -> UpdateStatus.UP_TO_DATE
            }
        }
        return UpdateStatus.UP_TO_DATE
    }

}
