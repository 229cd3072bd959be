/*
 * Base dialog fragment that applies the dialogStyle theme in onCreate, sets window animations once
 * the activity is created, and loads the requested animation resource itself when the superclass
 * supplies none. While resumed it is registered on the shared event bus and logs a screen view,
 * using screeName or else the class simple name. Helpers copy a tab index from the fragment
 * arguments into a ViewPager and set MainActivity's toolbar title.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Parent class for all DialogFragment classes
 */
open class BaseDialogFragment : DialogFragment(), CoroutineScope {
    /**
     * Coroutines launched from this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    open var screeName: String? = null
    private val TAG: String = BaseDialogFragment::class.java.simpleName
    /**
     * Passed to setStyle in onCreate; override it to give the dialog a different theme.
     */
    open val dialogStyle: Int = R.style.FullScreenDialogStyle


    open var backgroundColor: Int? = null


    /**
     * This will set animation when Activity created
     * @param savedInstanceState as Bundle
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, dialogStyle)

    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val superAnimInstance: Animation? = super.onCreateAnimation(transit, enter, nextAnim)
        // For example, with no superclass animation and nextAnim 0 the result is null, so no
        // animation is played.
        if (superAnimInstance == null) {
            if (nextAnim != 0) {
                return AnimationUtils.loadAnimation(activity, nextAnim)
            }
        }
        return superAnimInstance
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register in onResume, so the dialog gets bus events only while resumed.
        CoreDependencyFactory.bus.unregister(this)
    }

    /**
     * Set the current page from the tab index in the fragment data argument
     *
     * @param viewPager as ViewPager
     */
    internal fun setCurrentPage(viewPager: ViewPager) {
        arguments?.let {
            // Missing FRAGMENT_DATA, or a null tabIndex, leaves the pager on its current page.
            if (it.containsKey(BundleKey.FRAGMENT_DATA.value)) {
                val fragmentData =
                    arguments?.getParcelable<FragmentData>(BundleKey.FRAGMENT_DATA.value)
                fragmentData?.tabIndex?.let { tabIndex -> viewPager.currentItem = tabIndex }
            }
        }
    }

    internal fun setTitle(title: String) {
        // With any host other than MainActivity the call has no effect.
        if (this.activity is MainActivity) {
            (this.activity as MainActivity).apply {
                setTitle(title)
                setToolbarBackground(true)
            }
        }

    }
    override fun onResume() {
        super.onResume()
        AnalyticsManager.logScreenViewEvent(activity, screeName ?: javaClass.simpleName)
        CoreDependencyFactory.bus.register(this)

    }

}
