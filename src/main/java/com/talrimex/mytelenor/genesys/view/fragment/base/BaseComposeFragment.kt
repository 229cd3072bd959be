/*
 * Base class for fragments whose whole UI is a ComposeView that renders the subclass's ContentView
 * with the current dark-theme flag. In onCreate the view model is built and the onViewModelCreated
 * hook runs, and a back-press callback is registered. In onViewCreated the setup hook runs, the
 * host toolbar is shown or hidden after a post, and the host's toolbar is passed to setupToolbar.
 * Each resume tracks a page visit and, when enabled, logs a screen view to analytics and
 * AppsFlyer. Every toolbar helper goes through getParentActivity, so each one does nothing when
 * the host is not a BaseActivity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.`object`.PageMapper
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerEvent
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerEventLogger
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar

/**
 * All the composed fragment will be the definite child of this class
 */
abstract class BaseComposeFragment<VM : ViewModel> : Fragment() {

    /**
     * Subclasses return the view model class that createViewModel asks ViewModelProvider for.
     */
    abstract fun getModelClass(): Class<VM>
    /**
     * Assigned in onCreate, so reading it from onAttach or earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    /**
     * Set in onAttach by casting the attaching context to Activity.
     */
    lateinit var mActivity: Activity

    /**
     * Spread after the class simple name into PageMapper.getPage to pick the page for the visit
     * event.
     */
    open var screenAttrs: Array<out String> = arrayOf()
    /**
     * When false, the page visit is still tracked on resume but logScreenViewEvent is skipped.
     */
    open var autoSendPageViewEvent = true
    /**
     * Returning null, the default, makes logScreenViewEvent return without logging anything.
     */
    open fun getScreeName(): String? = null
    /**
     * Read inside the posted block of handleToolBarVisibility: true shows the host toolbar, false
     * hides it.
     */
    open var needToolbar: Boolean = true

    @Composable
    abstract fun ContentView(@Suppress("UNUSED_PARAMETER") isDark: Boolean)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before onViewModelCreated so that overrides can use viewModel
        // safely.
        viewModel = createViewModel()
        onViewModelCreated()
        handleBackPress()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return getComposeView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup(view, savedInstanceState)

        handleToolBarVisibility(view)
        // setupToolbar runs only when the host is a BaseActivity and its getToolbar returns
        // non-null.
        getParentActivity()?.getToolbar()?.let { setupToolbar(it) }
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen tracks and logs it again.
        sendPageVisitEvent()
    }
    open fun createViewModel(): VM {
        return ViewModelProvider(this).get(getModelClass())
    }

    open fun onViewModelCreated() {}

    open fun setup(view: View, savedInstanceState: Bundle?) {}
    /**
     * sends page visit event
     */
    private fun sendPageVisitEvent() {
        // If PageMapper has no page for this class and these attributes, no visit event is sent.
        PageMapper.getPage(this::class.java.simpleName, *this.screenAttrs)?.let {
            TrackEventUseCase().invoke(
                PageVisitEvent(
                    it.location,
                    it.attributedPageTitle
                )
            )
        }
        if (autoSendPageViewEvent) {
            logScreenViewEvent(getScreeName())
        }
    }

    /**
     * Setup the toolbar from the toolbars right button actions to title.
     * Override when need to setup toolbar
     */
    open fun setupToolbar(@Suppress("UNUSED_PARAMETER") toolbar: YtelToolbar) {
    }

    /**
     * set a specific left toolbar button and its action
     *
     * @param onClick this action is invoked when the button is clicked
     */
    internal fun setLeftActionButton(onClick: () -> Unit) {
        getParentActivity()?.setLeftActionButton(onClick)
    }

    /**
     * Clear the right toolbar button
     */
    fun clearRightActionButton() {
        getParentActivity()?.getToolbar()?.clearRightActionButton()
    }

    /**
     * BaseActivity: set the title of the toolbar
     *
     * @param title this title is going to show on toolbar
     */
    internal fun setTitle(title: String, needTitle: Boolean = true) {
        // With needTitle false the call changes neither the title nor the toolbar background.
        if (needTitle) {
            getParentActivity()?.apply {
                setTitle(title)
                setToolbarBackground(true)

            }
        }
    }

    /**
     * Log the screen view event
     *
     * @param screeName is the name of the screen that should be logged
     */
    fun logScreenViewEvent(screeName: String?) {
        // A null screen name ends the call before either analytics or AppsFlyer is called.
        screeName ?: return
        AnalyticsManager.logScreenViewEvent(activity, screeName)
        AppsFlyerEventLogger.logEvent(
            requireContext(),
            AppsFlyerEvent.ScreenViewCustomEvent(
                screeName
            )
        )
    }

    private fun getComposeView(): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // ThemeManager.isDark() is read inside the composition and passed to ContentView as
            // isDark.
            setContent {
                ContentView(ThemeManager.isDark())
            }
        }
    }

    private fun getParentActivity(): BaseActivity<*, *>? {
        // Yields the host only when it is a BaseActivity, otherwise null, so callers chain with ?.
        return this.activity.let {
            if (it is BaseActivity<*, *>) {
                it
            } else {
                null
            }
        }
    }

    private fun handleBackPress() {
        // The callback is registered disabled with this fragment as lifecycle owner, so it runs
        // only once enabled and is removed with the fragment; when it runs it delegates to the
        // host's onBackPressAction.
        activity?.onBackPressedDispatcher?.addCallback(this, false) {
            getParentActivity()?.onBackPressAction()
        }
    }

    private fun handleToolBarVisibility(view: View) {
        // Posting defers the show or hide until the view's queue runs it, after onViewCreated has
        // returned.
        view.post {
            getParentActivity()?.let {
                if (!needToolbar) {
                    it.hideToolbar()
                } else {
                    it.showToolbar()
                }
            }
        }

    }
}
