/*
 * Turns deeplink page descriptions into navigation through the host given as NavigatorContext.
 * Activity and Flutter pages become Intents started from the host activity. Fragment pages are
 * forwarded to the context. URL redirects go to the host only when it is a MainActivity. Page
 * tasks run on a private executor.
 */
package com.talrimex.mytelenor.genesys.base.navigation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.controller.FlutterContainerActivity
import com.talrimex.mytelenor.genesys.core.deeplink.ActivityPage
import com.talrimex.mytelenor.genesys.core.deeplink.DeeplinkQuery
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterPage
import com.talrimex.mytelenor.genesys.core.deeplink.FragmentPage
import com.talrimex.mytelenor.genesys.core.deeplink.PageTask
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class NavigatorImpl(override val navigatorContext: NavigatorContext) : Navigator {

    /**
     * There is one worker thread per navigator, so queued tasks run one at a time, in submission
     * order, off the caller's thread.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()


    private fun getFlutterActivityIntent(page: FlutterPage) : Intent {
        return Intent(navigatorContext.getActivity(), FlutterContainerActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            page.fragmentData?.let {
                putExtra(BundleKey.FRAGMENT_DATA.value, it)
            }
            // The Flutter intent always carries NEW_TASK, and unlike native pages it gets no
            // parcelable or query extras.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    private fun getNativeActivityIntent(activityPage: ActivityPage<*>): Intent {
        val clazz = activityPage.activityClazz as Class<*>
        return Intent(navigatorContext.getActivity(), clazz).apply {
            action = Intent.ACTION_VIEW
            activityPage.fragmentData?.let {
                putExtra(BundleKey.FRAGMENT_DATA.value, it)
            }
            activityPage.parcelable?.let {
                putExtra(BundleKey.PARCELABLE.value, it)
            }
            activityPage.queryPairs?.let {
                putExtra(BundleKey.DEEPLINK_QUERY.value, DeeplinkQuery(it))
            }
            // Page-supplied flags replace the default entirely. CLEAR_TOP plus SINGLE_TOP apply
            // only when flags is null.
            addFlags(activityPage.flags ?: (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
    }


    override val activityFragmentManager: FragmentManager?
        get() = (navigatorContext.getActivity() as? AppCompatActivity)?.supportFragmentManager

    override fun handleUrlRedirect(url: String, linkOpener: LinkOpener?, redirectLevel: RedirectLevel?): Boolean {
        // Returns false when the host is not a MainActivity; otherwise that activity decides.
        return (navigatorContext.getActivity() as? MainActivity)?.handleUrlRedirect(url, linkOpener, redirectLevel) ?: false
    }

    override fun navigateToActivity(activityPage: ActivityPage<*>) {
        // A non-null requestCode starts the activity for a result with that code; otherwise plain
        // startActivity is used.
        activityPage.requestCode?.let {
            navigatorContext.getActivity().startActivityForResult(getNativeActivityIntent(activityPage), it)
        } ?: navigatorContext.getActivity().startActivity(getNativeActivityIntent(activityPage))
    }

    override fun navigateToFlutterActivity(flutterPage: FlutterPage) {
        navigatorContext.getActivity().startActivity(getFlutterActivityIntent(flutterPage))
    }

    override fun navigateToFragment(fragmentPage: FragmentPage<*>) {
        // A page without a fragment class is ignored. Only addToBackStack and fragmentData are
        // passed on, so animations and the other options keep their defaults.
        fragmentPage.fragment?.let {
            navigatorContext.navigateToFragment(
                fragmentClass = it as Class<Fragment>,
                addToBackStack = fragmentPage.addToBackStack,
                fragmentData = fragmentPage.fragmentData)
        }
    }

    override fun navigateWithTaskExecute(task: PageTask) {
        // This returns immediately, and task.task runs later on the executor thread.
        executor.execute(task.task)
    }

}
