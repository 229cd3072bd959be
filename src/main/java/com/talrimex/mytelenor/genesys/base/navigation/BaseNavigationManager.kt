package com.talrimex.mytelenor.genesys.base.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Browser
import android.view.View
import android.widget.FrameLayout

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.controller.YettelWebViewActivity
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerBottomSheetConsentFragment
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerBottomSheetFragment

/**
 * Navigation of one BaseActivity: fragments in its container, dialogs, bottom sheets, the
 * activity's "other" menu sheet and the full-screen activities it starts. Fragments, dialogs and
 * sheets are tagged with their class simple name, so lookups go by class.
 */
class BaseNavigationManager<T : ViewModel, VB : ViewBinding>(val model: BaseNavigationManagerModel<T, VB>) {

    private val activity: Activity
        get() = model.baseActivity

    private val fragmentManager: FragmentManager
        get() = model.supportFragmentManager

    private fun FragmentTransaction.commitTransaction() {
        // After onSaveInstanceState a plain commit throws; with handleStateLoss the change is
        // committed anyway and may be lost on restore.
        if (model.handleStateLoss && fragmentManager.isStateSaved) commitAllowingStateLoss() else commit()
    }

    fun <F : Fragment> navigateTo(
        clazz: Class<F>,
        addToBackStack: Boolean = true,
        animate: Boolean = true,
        fragmentData: FragmentData? = null,
        parcelable: Parcelable? = null,
        singletonInStack: Boolean = false,
        animationEnter: Int = R.anim.slide_in_left,
        animationExit: Int = R.anim.slide_out_left,
        animationPopEnter: Int = R.anim.slide_in_right,
        animationPopExit: Int = R.anim.slide_out_right,
    ) {
        val tag = clazz.simpleName
        if (singletonInStack && fragmentManager.findFragmentByTag(tag) != null) {
            fragmentManager.popBackStack(tag, 0)
            return
        }
        // The fragment class needs a public no-argument constructor.
        val fragment = clazz.newInstance()
        if (fragmentData != null || parcelable != null) {
            fragment.arguments = Bundle().apply {
                fragmentData?.let { putParcelable(BundleKey.FRAGMENT_DATA.value, it) }
                parcelable?.let { putParcelable(BundleKey.PARCELABLE.value, it) }
            }
        }
        val transaction = fragmentManager.beginTransaction()
        if (animate) {
            transaction.setCustomAnimations(animationEnter, animationExit, animationPopEnter, animationPopExit)
        }
        transaction.replace(model.fragmentContainerId, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commitTransaction()
    }

    /**
     * Replaces the container's fragment without animation and without a back stack entry.
     */
    fun <F : Fragment> simpleNavigation(clazz: Class<F>) {
        navigateTo(clazz, addToBackStack = false, animate = false)
    }

    fun <F : Fragment> popBackStack(fragmentClass: Class<F>) {
        fragmentManager.findFragmentByTag(fragmentClass.simpleName)?.let {
            fragmentManager.popBackStack(it.tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Pops every entry of the back stack.
     */
    fun clearStack() {
        if (fragmentManager.backStackEntryCount > 0) {
            val first = fragmentManager.getBackStackEntryAt(0)
            fragmentManager.popBackStack(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> getFragment(fragmentClass: Class<F>): F? =
        fragmentManager.findFragmentByTag(fragmentClass.simpleName) as F?

    fun <F : DialogFragment> getDialogFragment(fragmentClass: Class<F>): F? =
        fragmentManager.findFragmentByTag(fragmentClass.simpleName)?.takeIf(fragmentClass::isInstance)?.let(fragmentClass::cast)

    fun <F : DialogFragment> hideDialogFragment(fragmentClass: Class<F>) {
        getDialogFragment(fragmentClass)?.dismissAllowingStateLoss()
    }

    fun <F : BaseDialogFragment> showDialog(
        fragment: F,
        fragmentData: FragmentData? = null,
        singletonInStack: Boolean = false,
    ) {
        val tag = fragment::class.java.simpleName
        val shown = fragmentManager.findFragmentByTag(tag) as? DialogFragment
        // With singletonInStack a dialog of the same class already showing is dismissed and no new
        // one is shown.
        if (singletonInStack && shown != null) {
            shown.dismiss()
            return
        }
        fragmentData?.let {
            fragment.arguments = Bundle().apply { putParcelable(BundleKey.FRAGMENT_DATA.value, it) }
        }
        fragment.show(fragmentManager.beginTransaction(), tag)
    }

    fun <F : Fragment> showBottomSheet(
        child: F,
        dragEnabled: Boolean = true,
        adjustPanEnabled: Boolean = false,
        rightIconEnabled: Boolean = false,
        isFixedWhiteBackground: Boolean = false,
    ) {
        // A sheet made ready by its caller (the account manager's, with its title) is shown as it is.
        (child as? ContainerBottomSheetFragment ?: ContainerBottomSheetFragment(
            fragment = child,
            dragEnabled = dragEnabled,
            rightIconEnabled = rightIconEnabled,
            adjustPanEnabled = adjustPanEnabled,
            isFixedWhiteBackground = isFixedWhiteBackground,
        )).show(fragmentManager, ContainerBottomSheetFragment::class.java.simpleName)
    }

    /**
     * The consent-style sheet with a title and subtitle above the child. The sheet has one height
     * here, whatever isSmall says; a sheet that is not cancelable can only be closed by its child.
     */
    fun <F : Fragment> showBottomSheetConsent(
        fragment: F,
        title: String? = null,
        subtitle: String? = null,
        isSmall: Boolean = false,
        isCancelable: Boolean = true,
    ) {
        ContainerBottomSheetConsentFragment(fragment = fragment, title = title, subtitle = subtitle)
            .also { it.isCancelable = isCancelable }
            .show(fragmentManager, ContainerBottomSheetConsentFragment::class.java.simpleName)
    }

    /**
     * Opens the link outside the app. Headers reach the browser as a string Bundle under
     * EXTRA_HEADERS.
     */
    fun navigateToBrowser(link: String, headers: Map<String, String>? = null, customCookiesNeeded: Boolean = false) {
        if (customCookiesNeeded) {
            // An outside browser can't carry the session cookies, so the link opens in the app's
            // web view instead.
            showInternalWebView(FragmentData(deepLink = link), customCookiesNeeded = true)
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        headers?.let {
            intent.putExtra(Browser.EXTRA_HEADERS, Bundle().apply {
                for ((key, value) in it) putString(key, value)
            })
        }
        activity.startActivity(intent)
    }

    /**
     * Opens the app's web view activity on the fragment data's link; customCookiesNeeded makes it
     * send the session cookies.
     */
    fun showInternalWebView(fragmentData: FragmentData?, requestCode: Int? = null, customCookiesNeeded: Boolean = false) {
        val intent = Intent(activity, YettelWebViewActivity::class.java)
            .putExtra(BundleKey.PARCELABLE.value, fragmentData)
            .putExtra(BundleKey.NEED_COOKIES.value, customCookiesNeeded)
        showFullscreenView(intent, requestCode)
    }

    fun showFullscreenView(activityClass: Class<out Activity>, data: Parcelable?, requestCode: Int?) {
        showFullscreenView(Intent(activity, activityClass).putExtra(BundleKey.PARCELABLE.value, data), requestCode)
    }

    /**
     * With a request code the activity is started for a result, which comes back to this
     * activity's onActivityResult.
     */
    fun showFullscreenView(intent: Intent, requestCode: Int?) {
        startActivity(intent, requestCode, null)
    }

    /**
     * The activity grows out of the given view, when there is one.
     */
    fun showFullscreenView(view: View?, intent: Intent, requestCode: Int?) {
        val options = view?.let {
            ActivityOptionsCompat.makeScaleUpAnimation(it, 0, 0, it.width, it.height).toBundle()
        }
        startActivity(intent, requestCode, options)
    }

    /**
     * The view is the shared element of the transition, under its transition name.
     */
    fun showFullscreenViewWithTransition(view: View, intent: Intent, requestCode: Int?) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity, view, view.transitionName ?: ""
        ).toBundle()
        startActivity(intent, requestCode, options)
    }

    private fun startActivity(intent: Intent, requestCode: Int?, options: Bundle?) {
        if (requestCode != null) activity.startActivityForResult(intent, requestCode, options)
        else activity.startActivity(intent, options)
    }

    private fun otherMenuBehavior(): BottomSheetBehavior<FrameLayout>? =
        activity.findViewById<FrameLayout>(R.id.linearLayoutBottomSheetMenu)?.let { BottomSheetBehavior.from(it) }

    fun showOtherMenu() {
        otherMenuBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The sheet's peek height is 0, so collapsed is closed.
     */
    fun hideOtherMenu() {
        otherMenuBehavior()?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun isOtherMenuOpened(): Boolean = otherMenuBehavior()?.state == BottomSheetBehavior.STATE_EXPANDED
}
