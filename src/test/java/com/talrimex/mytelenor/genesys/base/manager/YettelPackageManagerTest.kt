/*
 * Checks that the two session configs of YettelPackageManager change which of the app's activities
 * Android resolves for a dashboard deep link and for the launcher intent. Both configs are applied
 * in turn on one context, logged in first. The second pair of assertions therefore also covers
 * switching back from the logged-in state.
 */
package com.talrimex.mytelenor.genesys.base.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class YettelPackageManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Restricts the query to the app's own package so handlers from other installed apps can't
     * enter the list; the result is the class names of the matched activities.
     */
    private fun resolve(intent: Intent): List<String> =
        context.packageManager.queryIntentActivities(intent.setPackage(context.packageName), 0)
            .map { it.activityInfo.name }

    /**
     * BROWSABLE is added as a link opened from a browser carries it, so only filters declaring
     * that category match.
     */
    private val deepLink = Intent(Intent.ACTION_VIEW, Uri.parse("selfcareapp://dashboard"))
        .addCategory(Intent.CATEGORY_BROWSABLE)
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @Test
    fun sessionStateSwitchesTheManifestsFiltersAndAliases() {
        // Logged in: deep links go straight to the main screen, the launcher opens the splash alias.
        YettelPackageManager().loadAppSessionInitializedConfig(context)
        assertEquals(listOf("com.talrimex.mytelenor.genesys.MainActivity"), resolve(deepLink))
        assertEquals(listOf("com.talrimex.mytelenor.genesys.AliasJustLaunchSplashActivity"), resolve(launcher))

        // Logged out: the main screen takes no deep links and the splash screen is the launcher.
        YettelPackageManager().loadAppSessionNotInitializedConfig(context)
        // An empty list means none of the app's activities accepts the link in this state.
        assertEquals(emptyList<String>(), resolve(deepLink))
        assertEquals(listOf("com.talrimex.mytelenor.genesys.SplashActivity"), resolve(launcher))
    }
}
