/*
 * Decides whether a banner or a dashboard tile may be shown in the running app version. Each
 * public check finds the item's condition by id in the list given at construction. It maps the
 * condition's type string to BannersConditionType, using EQUALS when no entry matches. It then
 * compares the version strings exactly for EQUALS, or through compareVersions for GTE and LTE.
 * Items with no active condition, or with no matching condition, count as visible.
 */
package com.talrimex.mytelenor.genesys.manager

import com.talrimex.mytelenor.genesys.core.model.AppVersionCondition
import com.talrimex.mytelenor.genesys.core.model.BannersConditionType
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.model.DigestDashboardCircleButtonsDataClass

class VersionCheckerForBanners(
    private val currentVersion: String,
    private val versionConditions: List<AppVersionCondition>
) {

    /**
     * Compares numerically, segment by segment, so "1.10" against "1.9" compares 10 with 9 and
     * returns positive. A segment that isn't a number, and any missing segment, counts as 0, so
     * "2" equals "2.0.0".
     */
    private fun compareVersions(version1: String, version2: String): Int {
        val parts1 = version1.split(".").map { it.toIntOrNull() ?: 0 }
        val parts2 = version2.split(".").map { it.toIntOrNull() ?: 0 }

        val maxLength = maxOf(parts1.size, parts2.size)

        for (i in 0 until maxLength) {
            val part1 = parts1.getOrNull(i) ?: 0
            val part2 = parts2.getOrNull(i) ?: 0

            if (part1 != part2) {
                return part1.compareTo(part2)
            }
        }

        return 0
    }

    fun isBannerVisible(banner: OfferModel): Boolean {
        // For banners, a null conditionId means no condition applies.
        if (!banner.versionConditionActive || banner.conditionId == null)
            return true

        // An id with no entry in versionConditions shows the banner rather than hiding it.
        val versionConditionModel =
            versionConditions.firstOrNull { it.conditionId == banner.conditionId } ?: return true

        // Matching is by exact enum name, so any other spelling falls back to EQUALS.
        val conditionType =
            BannersConditionType.entries.firstOrNull { it.name == versionConditionModel.conditionType }
                ?: BannersConditionType.EQUALS
        return when (conditionType) {
            BannersConditionType.EQUALS -> {
                // Plain string equality, so "2.0" against "2.0.0" is false here, though
                // compareVersions treats them as equal.
                currentVersion == versionConditionModel.versionName
            }

            BannersConditionType.GTE -> {
                (compareVersions(
                    currentVersion,
                    versionConditionModel.versionName
                ) >= 0)
            }

            BannersConditionType.LTE -> {
                (compareVersions(
                    currentVersion,
                    versionConditionModel.versionName
                ) <= 0)
            }
        }
    }

    fun isTileVisible(tile: DigestDashboardCircleButtonsDataClass): Boolean {
        // Tiles use 0, not null, as the no-condition id.
        if (!tile.versionConditionActive || tile.conditionId == 0)
            return true

        val versionConditionModel =
            versionConditions.firstOrNull { it.conditionId == tile.conditionId } ?: return true

        val conditionType =
            BannersConditionType.entries.firstOrNull { it.name == versionConditionModel.conditionType }
                ?: BannersConditionType.EQUALS
        return when (conditionType) {
            BannersConditionType.EQUALS -> {
                currentVersion == versionConditionModel.versionName
            }

            BannersConditionType.GTE -> {
                (compareVersions(
                    currentVersion,
                    versionConditionModel.versionName
                ) >= 0)
            }

            BannersConditionType.LTE -> {
                (compareVersions(
                    currentVersion,
                    versionConditionModel.versionName
                ) <= 0)
            }
        }
    }
}
