/*
 * Opens a URL outside the app, first through the device's default handler for the link, then by
 * trying each supported browser package in turn, reporting every attempt to a Dynatrace action
 * named after the URL. The invoke operator returns true on the first start that does not throw and
 * false once all attempts have thrown; the action is left on each return path.
 */
package com.talrimex.mytelenor.genesys

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.net.toUri
import com.dynatrace.android.agent.Dynatrace

class ExternalPaymentNavigator @Inject constructor(@ApplicationContext private val context: Context) {

    operator fun invoke(url: String): Boolean {
        val uri = url.toUri()
        val trace = Dynatrace.enterAction(url)
        try {
            trace.reportEvent("Trying to open default external browser")
            context.startActivity(
                Intent(Intent.ACTION_VIEW, uri).apply {
                    // The injected context is the application context, so starting an activity
                    // from it needs FLAG_ACTIVITY_NEW_TASK.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val query = Intent(Intent.ACTION_VIEW, uri)
                    val defaultHandler = context.packageManager.resolveActivity(
                        query,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    // If nothing resolves, no package is set and the intent stays implicit.
                    defaultHandler
                        ?.activityInfo
                        ?.packageName
                        ?.let { setPackage(it) }
                }
            )
            trace.reportEvent( "Default external browser opened")
            trace.leaveAction()
            return true
        } catch (ex: Exception) {
            trace.reportEvent("Default external browser not found")
        }
        // Fall back to the known browsers, one after another
        for (browser in AppConstant.SupportedBrowsers.entries) {
            try {
                trace.reportValue("Trying to open browser: ", browser.name)
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, uri).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Pinning the package makes the start throw when that browser is missing,
                        // so the loop moves on to the next entry.
                        setPackage(browser.packageName)
                    }
                )
                trace.reportValue( "Browser opened: ", browser.name)
                trace.leaveAction()
                return true
            } catch (ex: Exception) {
            }
        }

        trace.reportEvent("Could not open any external browser")
        trace.leaveAction()
        return false
    }
}
