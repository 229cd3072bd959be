/*
 * Provides a base fragment that inflates a data-binding layout as the subclass's binding type and
 * wires shared lifecycle behaviour. On view creation it sends a page-visit event looked up from
 * the runtime class name. After a post, it decides whether the host BaseActivity shows or hides
 * its toolbar. Each resume logs a screen view and registers the fragment on the shared bus, and
 * each pause unregisters it. Helper methods forward the title, title size, toolbar background and
 * initial pager tab to the host activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Page
import com.talrimex.mytelenor.genesys.base.exponea.`object`.PageMapper
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.xmas_2023.SubscriptionRegistrationActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerEvent
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerEventLogger
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.checkTestMethodCalls
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.dashboard.YettelDashboardV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment<VB : ViewBinding?> : Fragment(), CoroutineScope {

    /**
     * Read inside the posted toolbar decision in onViewCreated, so a subclass must set it before
     * that post runs.
     */
    open var needToolbar: Boolean = true

    /**
     * Coroutines launched from this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main

    /**
     * Set in onCreateView, so it is null before the view is created.
     */
    internal var binding: VB? = null

    abstract fun getContentViewLayout(): Int

    open fun getScreeName(): String? = null

    /**
     * Null names are skipped; a non-null name is trimmed, e.g. " Home " becomes "Home", and sent
     * to both loggers. requireContext() throws if the fragment is detached.
     */
    fun logScreenViewEvent(screeName: String?) {
        screeName?.trim()?.let {
            AnalyticsManager.logScreenViewEvent(activity, it)
            AppsFlyerEventLogger.logEvent(requireContext(), AppsFlyerEvent.ScreenViewCustomEvent(it))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // getContentViewLayout() must be a data-binding layout whose generated binding is VB.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getContentViewLayout(), container, false) as VB?
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleBackPress()
    }

    /**
     * When false, onResume skips the screen-view log, but onViewCreated still sends the page-visit
     * event.
     */
    open val autoSendPageViewEvent: Boolean = true

    /**
     * Passed as extra lookup arguments in sendPageVisitEvent, so values must be in place before
     * onViewCreated.
     */
    open var screenAttrs: Array<String> = arrayOf()

    private fun handleBackPress() {
        activity?.let {
            val onBackPressedDispatcher = it.onBackPressedDispatcher
            // Added disabled, with this fragment as lifecycle owner, so it intercepts nothing
            // until enabled and is removed when the fragment is destroyed; when run it forwards
            // only to a BaseActivity host.
            onBackPressedDispatcher.addCallback(
                this,
                false
            ) {
                if (activity is BaseActivity<*, *>) {
                    (activity as BaseActivity<*, *>).onBackPressAction()
                }
            }
        }

    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        var anim = super.onCreateAnimation(transit, enter, nextAnim)
        // Fall back to loading nextAnim when no animation is provided
        if (anim == null && nextAnim != 0) {
            anim = AnimationUtils.loadAnimation(activity, nextAnim)
        }
        return anim
    }

    override fun onPause() {
        super.onPause()
        // Paired with the register in onResume, so bus events reach the fragment only while it is
        // resumed.
        CoreDependencyFactory.bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (autoSendPageViewEvent) {
            logScreenViewEvent(getScreeName())
        }
        CoreDependencyFactory.bus.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkTestMethodCalls()
        sendPageVisitEvent()
        // Posting runs the toolbar choice after the current onViewCreated chain, including setup()
        // in subclasses. Example: needToolbar false in a SubscriptionRegistrationActivity host
        // still shows the toolbar, while the dashboard class checked here hides it in any other
        // host.
        view.post {
            (activity as? BaseActivity<*, *>)?.let {
                if (this !is YettelDashboardV2 && needToolbar) {
                    it.showToolbar()
                } else if (it is SubscriptionRegistrationActivity) {
                    it.showToolbar()
                } else {
                    it.hideToolbar()
                }
            }
        }

    }

    private fun sendPageVisitEvent() {
        // The lookup key is the runtime subclass name; a null page sends no event.
        val pageName = this.javaClass.simpleName
        val page = PageMapper.getPage(pageName, *screenAttrs)
        page?.let {
            // A case-sensitive "Services" anywhere in the class name picks the location by
            // matching the title against each known services page, with the general services
            // location as fallback.
            if (this.javaClass.simpleName.contains("Services")) {
                TrackEventUseCase().invoke(
                    PageVisitEvent(
                        when (it.attributedPageTitle) {
                            Page.SERVICES_ACTIVE.pageTitle -> Page.SERVICES_ACTIVE.location
                            Page.SERVICES_OFFER.pageTitle -> Page.SERVICES_OFFER.location
                            Page.SERVICES_INTERNET_AND_VOICE.pageTitle -> Page.SERVICES_INTERNET_AND_VOICE.location
                            Page.SERVICES_INTERNET.pageTitle -> Page.SERVICES_INTERNET.location
                            Page.SERVICES_VOICE.pageTitle -> Page.SERVICES_VOICE.location
                            Page.SERVICES_ROAMING.pageTitle -> Page.SERVICES_ROAMING.location
                            Page.SERVICES_ENTERTAINMENT.pageTitle -> Page.SERVICES_ENTERTAINMENT.location
                            Page.SERVICES_PORTABILITY.pageTitle -> Page.SERVICES_PORTABILITY.location
                            else -> Page.SERVICES.location
                        }, it.attributedPageTitle
                    )
                )
                // Returns so the generic event below is not sent as well.
                return
            }
            TrackEventUseCase().invoke(PageVisitEvent(it.location, it.attributedPageTitle))
        }
    }

    /**
     * The pager is left unchanged when arguments, the key, the parcelable or its tab index is
     * missing; e.g. tabIndex 2 selects the third page.
     */
    internal fun setCurrentPage(viewPager: ViewPager) {
        arguments?.let {
            if (it.containsKey(BundleKey.FRAGMENT_DATA.value)) {
                val data: FragmentData? = it.getParcelable(BundleKey.FRAGMENT_DATA.value)
                data?.tabIndex?.let { initialTab ->
                    viewPager.currentItem = initialTab
                }
            }
        }
    }

    /**
     * Passing needTitle as false skips the call, and a host that is not a BaseActivity is ignored,
     * as in the two helpers below.
     */
    internal fun setTitle(title: String, needTitle: Boolean = true) {
        if (needTitle && activity is BaseActivity<*, *>) {
            (activity as BaseActivity<*, *>).setTitle(title)
        }
    }

    internal fun setTitleSize(textSize: Float? = null) {
        if (activity is BaseActivity<*, *>) {
            (activity as BaseActivity<*, *>).setTitleSize(textSize)
        }
    }

    internal fun setToolbarBackground(needCornerRadius: Boolean?) {
        if (activity is BaseActivity<*, *>) {
            (activity as BaseActivity<*, *>).setToolbarBackground(needCornerRadius)
        }
    }

}
