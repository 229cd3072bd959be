/*
 * Looks up the remote illustration string for a screen. It first picks the dark or light image set
 * from remote config, based on the current theme. It throws IllustrationNotFoundException when the
 * set or that screen's entry is absent.
 */
package com.talrimex.mytelenor.genesys.factory

import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.model.enumeration.Screen
import com.talrimex.mytelenor.genesys.core.model.new_images.StaticImages
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager

object IllustrationFactory {

    class IllustrationNotFoundException(override val message: String?) : RuntimeException(message)

    /**
     * Reads the theme again on every call, so a theme switch applies to the next lookup. It
     * returns null when remote config holds no set.
     */
    private fun getIllustrations(): StaticImages? {
        return if (ThemeManager.isDarkMode()) {
            RemoteConfigManager.getDarkStaticImage()
        } else {
            RemoteConfigManager.getLightStaticImage()
        }
    }

    /**
     * A missing set and a missing field end in the same exception with the screen's name, so
     * callers cannot tell the two apart.
     */
    fun getRemoteIllustration(screen: Screen) : String {
        val illustrations = getIllustrations()

        return when (screen) {

            Screen.SUCCESS_SCREEN -> illustrations?.successScreen
                ?: throw IllustrationNotFoundException("Screen: success_screen Not found")

            Screen.UNSUCCESS_SCREEN -> illustrations?.unsuccessScreen
                ?: throw IllustrationNotFoundException("Screen: unsuccess_screen Not found")

            Screen.BARION_REDIRECT_SCREEN -> illustrations?.barionRedirectScreen
                ?: throw IllustrationNotFoundException("Screen: barion_redirect_screen Not found")

            Screen.DASHBOARD_FILLER -> illustrations?.dashboardFiller
                ?: throw IllustrationNotFoundException("Screen: dashboard_filler Not found")

            // This screen has no image field, so it throws even when a set is loaded.
            Screen.YOLO_SALES_CREATE_ACCOUNT -> throw IllustrationNotFoundException("Screen: YOLO_SALES_CREATE_ACCOUNT Not found")
        }
    }
}
