/*
 * Contract for routing to fragment, activity and Flutter deep-link pages, for running page tasks
 * and for handling URL redirects. Implementations also expose a navigator context and the
 * activity's fragment manager, which can be null.
 */
package com.talrimex.mytelenor.genesys.base.navigation

import androidx.fragment.app.FragmentManager

import com.talrimex.mytelenor.genesys.core.deeplink.ActivityPage
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterPage
import com.talrimex.mytelenor.genesys.core.deeplink.FragmentPage
import com.talrimex.mytelenor.genesys.core.deeplink.PageTask
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel

interface Navigator {
    fun navigateToFragment(fragmentPage: FragmentPage<*>)
    fun navigateToActivity(activityPage: ActivityPage<*>)
    fun navigateWithTaskExecute(task: PageTask)
    fun navigateToFlutterActivity(flutterPage: FlutterPage)
    /**
     * The link opener and the redirect level are both nullable, so implementations must handle
     * calls that pass neither.
     */
    fun handleUrlRedirect(url: String, linkOpener: LinkOpener?, redirectLevel: RedirectLevel?): Boolean
    val activityFragmentManager: FragmentManager?
    val navigatorContext: NavigatorContext
}
