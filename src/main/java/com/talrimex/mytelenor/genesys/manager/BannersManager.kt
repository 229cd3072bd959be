/*
 * Picks which remote-config banners and feature tiles to show, filtering by page, user segment,
 * deep-link shape and an app-version check. The banner list and the version conditions are re-read
 * from RemoteConfigManager on every access. Each public call builds one VersionCheckerForBanners
 * and uses it for its whole filter pass. Missing config gives empty lists instead of null.
 */
package com.talrimex.mytelenor.genesys.manager

import android.net.Uri
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.core.model.AppVersionCondition
import com.talrimex.mytelenor.genesys.core.model.BannersPageVisibilityType
import com.talrimex.mytelenor.genesys.core.model.OfferModel
import com.talrimex.mytelenor.genesys.flow.digest_dashboard.model.DigestDashboardCircleButtonsDataClass
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager

object BannersManager {

    /**
     * Custom getter with no backing field, so each read fetches from remote config again; a null
     * result becomes an empty list.
     */
    private val appVersionConditions: List<AppVersionCondition>
        get() = RemoteConfigManager.getAppVersionCondition() ?: emptyList()

    private val banners: List<OfferModel>
        get() = RemoteConfigManager.getBanners() ?: emptyList()

    // Returns all banners that match the given page and pass version check
    fun getFilteredBannersForPage(page: String, currentVersion: String): List<OfferModel> {
        // One checker per call, so every banner in this pass is judged against the same version
        // and conditions.
        val bannerVisibilityChecker = VersionCheckerForBanners(currentVersion, appVersionConditions)
        return banners.filter { banner ->
            val isOnPage = banner.pageVisibility?.contains(page) == true
            val isBannerVisible = bannerVisibilityChecker.isBannerVisible(banner)
            isOnPage && isBannerVisible
        }
    }

    // Returns all feature tiles that match page, segment, and pass version check
    fun getFilteredFeatureTiles(
        page: String,
        profileType: String,
        currentVersion: String
    ): List<DigestDashboardCircleButtonsDataClass> {
        val versionChecker = VersionCheckerForBanners(currentVersion, appVersionConditions)
        // If remote config returns null tiles, the elvis at the end yields an empty list.
        return RemoteConfigManager.getFeatureTiles()?.filter { tile ->
            val isThisPage = tile.pageVisibility.contains(page)
            val isThisSegment = tile.segmentlist.contains(profileType)
            // Null or blank links drop the tile before parsing, so isValidDeepLink only ever sees
            // non-blank text.
            val isThisValidLink =  tile.link?.isNotBlank() == true && isValidDeepLink(tile.link)
            val isTileVisible = versionChecker.isTileVisible(tile)
            isThisPage && isThisSegment && isThisValidLink && isTileVisible
        } ?: emptyList()
    }

    private fun isValidDeepLink(deepLink: String?): Boolean {
        val validPaths = listOf("", "yolo")
        val uri = Uri.parse(deepLink)

        val hostPart = uri.host?.trimEnd()
        val pathPart = uri.path?.trimStart()?.trimEnd()

        // Blank parts are dropped, so a link with no path yields only the host, with no trailing
        // "/".
        val fullPath = listOfNotNull(hostPart, pathPart)
            .filter { it.isNotBlank() }
            .joinToString("/")

        return NativeAppDeeplink.entries.any {
            val deeplinkPath = it.value.trimEnd()
            fullPath.equals(deeplinkPath, ignoreCase = true) || fullPath.startsWith("$deeplinkPath/", ignoreCase = true)
        } || validPaths.any { deepPath ->
            fullPath.equals(deepPath, ignoreCase = true) || fullPath.startsWith("$deepPath/", ignoreCase = true)
        }
    }

    // Returns banners for VAS and YOLO pages that pass version check
    fun getYoloAndVasBanners(currentVersion: String): List<OfferModel> {
        val bannerVisibilityChecker = VersionCheckerForBanners(currentVersion, appVersionConditions)
        return banners.filter { banner ->
            val isYoloOrVas = banner.pageVisibility?.any { type ->
                type == BannersPageVisibilityType.VAS.type || type == BannersPageVisibilityType.YOLO.type
            } == true
            val isBannerVisible = bannerVisibilityChecker.isBannerVisible(banner)
            isYoloOrVas && isBannerVisible
        }
    }
}
