/*
 * A process-wide singleton that drives fragment and dialog navigation on the splash screen and
 * routes incoming deep links. init must run first: it stores the model whose navigator supplies
 * the activity and fragment manager, and it builds the deeplink router. Until then, or after
 * ON_DESTROY clears the model, the fragment calls do nothing. When the fragment manager has
 * already saved state, navigateTo and showDialog park their transaction and popBackStack parks its
 * pop, and the ON_RESUME handler commits the transaction and then runs the pop. Fragments are
 * tagged and looked up by their class simple name.
 */
package com.talrimex.mytelenor.genesys.base.navigation

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import timber.log.Timber
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.app.YtelApp
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.DeeplinkRouteLoader
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterDeeplink
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment
import java.net.URI
import java.net.URISyntaxException
import java.net.URLEncoder

object SplashNavigationManager : LifecycleObserver {

    /**
     * The only source of the navigator and fragment manager; once nulled, every fragment call
     * returns early.
     */
    private var model: SplashNavigationManagerModel? = null
    private var deeplinkRouter: DeeplinkRouteLoader? = null
    /**
     * Holds one parked transaction, and navigateTo and showDialog share it, so a second parking
     * replaces the first.
     */
    private var fragmentTransaction: FragmentTransaction? = null
    /**
     * Deferred pop, run in onResume after the parked transaction is committed.
     */
    private var popBackStackTask: (() -> Unit)? = null

    fun init(
            model: SplashNavigationManagerModel,
    ) {
        this.model = model
        // Built from the same navigator, and onDestroy leaves it in place, so link routing
        // outlives the model.
        deeplinkRouter = DeeplinkRouteLoader(model.navigator)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        this.model = null
        this.fragmentTransaction = null
        this.popBackStackTask = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val fragmentManager = model?.navigator?.activityFragmentManager

        fragmentManager?.let {
            // Committing after state is saved throws IllegalStateException. The commit runs before
            // the pop so that the pop can find a fragment the parked transaction adds.
            if (!it.isStateSaved) {
                fragmentTransaction?.commit()
                popBackStackTask?.invoke()
            }
        }

        // Both are cleared whether or not they ran, so work still pending while state is saved is
        // dropped.
        fragmentTransaction = null
        popBackStackTask = null
    }

    @JvmOverloads
    fun <T : Fragment> navigateTo(
            fragmentClass: Class<T>,
            addToBackStack: Boolean = true,
            animate: Boolean = true,
            @IdRes fragmentContainer: Int = R.id.splashContainer,
            fragmentData: FragmentData? = null,
            replace: Boolean = false,
    ) {
        val context = model?.navigator?.navigatorContext?.getActivity()
        val fragmentManager = model?.navigator?.activityFragmentManager

        if (context == null || context.isFinishing || context.isDestroyed || fragmentManager == null) {
            return
        }

        val currentFragment = fragmentManager.findFragmentByTag(fragmentClass.simpleName)
        // The tag is the class simple name, so calling this twice for the same class adds one
        // fragment unless replace is true.
        if (currentFragment != null && !replace) {
            return
        }

        // Reflection needs a public no-argument constructor and throws otherwise.
        val fragment = fragmentClass.newInstance()

        if (fragmentData != null) {
            val bundle = Bundle()
            bundle.putParcelable(BundleKey.FRAGMENT_DATA.value, fragmentData)
            fragment.arguments = bundle
        }

        val transaction = fragmentManager.beginTransaction()

        if (animate) {
            // The same fade is used for enter, exit, pop enter and pop exit.
            transaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out
            )
        }

        transaction.replace(fragmentContainer, fragment, fragmentClass.simpleName)

        if (addToBackStack) {
            // The back stack entry name equals the tag, which popBackStack later pops by.
            transaction.addToBackStack(fragmentClass.simpleName)
        }

        if (fragmentManager.isStateSaved) {
            fragmentTransaction = transaction
        } else {
            transaction.commit()
        }
    }

    fun <T : Fragment> getFragment(fragment: Class<T>): T? {
        val fragmentManager = model?.navigator?.activityFragmentManager

        // Returns null when there is no fragment manager or no fragment with that tag.
        return fragmentManager?.findFragmentByTag(fragment.simpleName) as? T
    }

    fun <T : BaseDialogFragment> showDialog(
            fragment: T,
            fragmentData: FragmentData? = null,
            singletonInStack: Boolean = false,
            sharedElement: View? = null,
            transitionName: String? = null,
    ) {
        val fragmentManager = model?.navigator?.activityFragmentManager

        if (fragmentManager != null) {
            val tag = fragment::class.java.simpleName
            val existingFragment =
                    fragmentManager.findFragmentByTag(tag) as? DialogFragment

            // Acts as a toggle: if a dialog with this tag is present, it is dismissed and the new
            // one is not shown.
            if (singletonInStack && existingFragment != null) {
                existingFragment.dismiss()
                return
            }

            fragmentData?.let { data ->
                val bundle = Bundle()
                bundle.putParcelable(BundleKey.FRAGMENT_DATA.value, data)
                fragment.arguments = bundle
            }

            val transaction = fragmentManager.beginTransaction()

            // A shared element is added only when both the view and the name are given.
            if (sharedElement != null && transitionName != null)
                transaction.addSharedElement(sharedElement, transitionName)

            // After onSaveInstanceState, show() would commit and throw IllegalStateException, so
            // the dialog transaction is parked until ON_RESUME.
            if (fragmentManager.isStateSaved) {
                fragmentTransaction = transaction.add(fragment, tag)
            } else {
                fragment.show(transaction, tag)
            }
        }
    }

    fun <T : Fragment> popBackStack(fragmentClass: Class<T>) {
        // Reads the model again when it runs, so a deferred pop uses the manager current at
        // resume.
        val stackUpdate = {
            val fragmentManager = model?.navigator?.activityFragmentManager
            val fragment = fragmentManager?.findFragmentByTag(fragmentClass.simpleName)

            if (fragmentManager != null && fragment != null) {
                // Inclusive pop removes that entry and every entry above it.
                fragmentManager.popBackStack(fragment.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }

        val fragmentManager = model?.navigator?.activityFragmentManager

        // A null manager makes this false, and the lambda then finds no manager and does nothing.
        if (fragmentManager?.isStateSaved == true) {
            popBackStackTask = stackUpdate
        } else {
            stackUpdate()
        }
    }

    internal fun parseLinkIfDeepLink(linkString: String?): Boolean {
        // A null input returns false. A fixed web prefix is rewritten to the app scheme before
        // trimming.
        val link = processDynamicLink(linkString)?.trim() ?: return false
        val transformed =
                YtelApp.instance.coreDeepLinkProcessor.process(link)
                        ?: return false
        if (transformed.isEmpty()) return false
        // True only when a router exists and reports that it handled the link.
        return deeplinkRouter?.navigate(transformed) == true
    }

    internal fun isFlutterDeeplink(deeplinkUrl: String?): Boolean {
        if (deeplinkUrl.isNullOrEmpty()) return false
        val uri = try {
            URI(deeplinkUrl)
        } catch (e: URISyntaxException) {
            // If the part before '?' is malformed, the link is not treated as a Flutter deeplink.
            Timber.d("Invalid URI query part: $deeplinkUrl, replacing with encoded version")
            val encoded = encodeDeeplinkQuery(deeplinkUrl)
            try {
                URI(encoded)
            } catch (e2: URISyntaxException) {
                return false
            }
        }
        // Only the host and path decide the match, so the query cannot affect it.
        return FlutterDeeplink.hasDeeplink(uri.host, uri.path)
    }

    private fun processDynamicLink(url: String?): String? {
        // Replaces every occurrence of the prefix, not only a leading one.
        return if (url?.contains("https://app.operator.example/") == true) {
            url.replace("https://app.operator.example/", "selfcareapp://")
        } else {
            url
        }
    }

    private fun encodeDeeplinkQuery(deeplinkUrl: String): String {
        // URL-encodes everything after the first '?' so the link can be parsed as a URI
        return deeplinkUrl.split("?", limit = 2).run {
            if (size == 2) {
                val (link, query) = this
                "$link?${URLEncoder.encode(query, "UTF-8")}"
            } else {
                deeplinkUrl
            }
        }
    }
}
