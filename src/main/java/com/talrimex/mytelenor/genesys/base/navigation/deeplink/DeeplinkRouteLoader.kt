/*
 * Resolves a deeplink string into a screen change. A wholesale link starts its own intent, a link
 * flagged for Erica goes to EricaRouter, and any other link becomes an AppPage (activity, fragment
 * or Flutter) opened through Navigator. prepareNavigationSession should run before navigate: it
 * stores the cookie and back-stack flags and sets the page conditions from the stored profile type
 * and login method. The deeplink processor is shared with the navigator, so the authority and
 * query values read at the end come from the parse done in prepare.
 */
package com.talrimex.mytelenor.genesys.base.navigation.deeplink

import android.net.Uri
import timber.log.Timber
import com.talrimex.mytelenor.genesys.app.YtelApp
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaManager
import com.talrimex.mytelenor.genesys.base.navigation.AppPageTask
import com.talrimex.mytelenor.genesys.base.navigation.Navigator
import com.talrimex.mytelenor.genesys.base.navigation.PageDependencyManager
import com.talrimex.mytelenor.genesys.base.navigation.page.PageFactoryContainerImpl
import com.talrimex.mytelenor.genesys.core.deeplink.ActivityPage
import com.talrimex.mytelenor.genesys.core.deeplink.AppDeeplinkNotFoundException
import com.talrimex.mytelenor.genesys.core.deeplink.AppPage
import com.talrimex.mytelenor.genesys.core.deeplink.DeeplinkCollectionImpl
import com.talrimex.mytelenor.genesys.core.deeplink.DeeplinkNavigator
import com.talrimex.mytelenor.genesys.core.deeplink.DeeplinkNavigatorImpl
import com.talrimex.mytelenor.genesys.core.deeplink.DeeplinkProcessorImpl
import com.talrimex.mytelenor.genesys.core.deeplink.DeeplinkValidatorImpl
import com.talrimex.mytelenor.genesys.core.deeplink.FlutterPage
import com.talrimex.mytelenor.genesys.core.deeplink.FragmentPage
import com.talrimex.mytelenor.genesys.core.deeplink.PageTask
import com.talrimex.mytelenor.genesys.core.deeplink.page_condition.PageConditionImpl
import com.talrimex.mytelenor.genesys.core.deeplink.page_condition.ProfileTypeCondition
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.manager.AccountManager

class DeeplinkRouteLoader(private val navigator: Navigator) {

    /**
     * Flags copied onto every page that navigate opens; while no session is set, both count as
     * false.
     */
    data class DeeplinkRouteSession(val passSessionCookies: Boolean, val addToBackStack: Boolean)

    private val ericaRouter: EricaRouter = EricaRouter(navigator)

    /**
     * Assigned only in prepareNavigationSession and read on each page dispatch, so it persists
     * across later navigate calls.
     */
    private var deeplinkRouteSession: DeeplinkRouteSession? = null

    private val container: PageFactoryContainerImpl = PageFactoryContainerImpl()

    private val deeplinkProcessor = DeeplinkProcessorImpl()

    private val deeplinkValidator: DeeplinkValidatorImpl =
        DeeplinkValidatorImpl(DeeplinkCollectionImpl())

    /**
     * prepare must run before isEricaNavigate, navigateTo and deeplink are read; navigate keeps
     * that order.
     */
    private val deeplinkNavigator: DeeplinkNavigator = DeeplinkNavigatorImpl(
        processor = deeplinkProcessor,
        validator = deeplinkValidator,
        factoryContainer = container
    )

    private fun executePageTask(pageTask: PageTask) {
        navigator.navigateWithTaskExecute(pageTask)
    }

    private fun navigateToFlutterActivity(flutterPage: FlutterPage) {
        flutterPage.sessionCookies = deeplinkRouteSession?.passSessionCookies ?: false
        navigator.navigateToFlutterActivity(flutterPage)
    }

    private fun navigateToFragment(fragmentPage: FragmentPage<*>) {
        fragmentPage.sessionCookies = deeplinkRouteSession?.passSessionCookies ?: false
        // Skipped when fragmentData is null; the page-level sessionCookies flag above is still
        // set.
        fragmentPage.fragmentData?.needCookie = deeplinkRouteSession?.passSessionCookies ?: false
        fragmentPage.addToBackStack = deeplinkRouteSession?.addToBackStack ?: false
        // Without a fragment nothing is opened, yet navigate still reports true.
        fragmentPage.fragment?.let { navigator.navigateToFragment(fragmentPage = fragmentPage) }
    }

    private fun navigateToNativeActivity(page: ActivityPage<*>) {
        page.sessionCookies = deeplinkRouteSession?.passSessionCookies ?: false
        navigator.navigateToActivity(page)
    }

    private fun setupNavigator() {
        // A missing or unrecognised stored profile leaves the list empty, so ProfileTypeCondition
        // receives no profiles.
        val profileType: ProfileType? =
            CoreDependencyFactory.yettelPreferences.getUserProfileType()
                ?.run { ProfileType.getProfileType(this) }
        val listTypeProfiles: MutableList<ProfileType> = ArrayList()
        profileType?.let { listTypeProfiles.add(it) }
        // OTP login selects the MSISDN condition; every other login selects the email condition.
        val loginMethodCondition: PageConditionImpl =
            if (AccountManager.isOtpLogin()) PageConditionImpl.LoginMethodMSISDNCondition else PageConditionImpl.LoginMethodEmailCondition
        deeplinkNavigator.setup(
            list = listOf(
                ProfileTypeCondition(listTypeProfiles),
                loginMethodCondition
            )
        )
    }

    /**
     * Returns false for an empty string, for a link that prepare rejects, or when page dispatch
     * throws; otherwise true, even if no page was opened.
     */
    fun navigate(deeplink: String): Boolean {

        var deepLinkUrl = deeplink
        var navigateResult = false

        if (deepLinkUrl.isEmpty()) return false

        // Runs on the untranslated string, before the core processor sees it.
        if (WholesaleDeeplinkPage.isWholesaleDeeplink(deepLinkUrl)) {
            val intent = WholesaleDeeplinkPage.createIntent(navigator.navigatorContext.getContext(), deepLinkUrl)
            navigator.navigatorContext.getActivity().startActivity(intent)
            return true
        }

        // translate via Core
        val validatedUrl: String? =
            YtelApp.instance.coreDeepLinkProcessor.process(deepLinkUrl)
        // A null result keeps the original string, so untranslated links still reach prepare.
        validatedUrl?.let { deepLinkUrl = it }


        try {
            deeplinkNavigator.prepare(deeplink = deepLinkUrl)
        } catch (e: AppDeeplinkNotFoundException) {
            Timber.e(e)
            return false
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            return false
        }

        // Reports true whatever EricaRouter.navigate returns.
        if (deeplinkNavigator.isEricaNavigate) {
            ericaRouter.navigate(Uri.parse(deepLinkUrl))
            return true
        }

        try {
            val appPage: AppPage? = deeplinkNavigator.navigateTo()
            appPage?.let { page ->
                when (page.javaClass) {
                    ActivityPage::class.java -> navigateToNativeActivity(page as ActivityPage<*>)
                    FragmentPage::class.java -> navigateToFragment(page as FragmentPage<*>)
                    FlutterPage::class.java -> navigateToFlutterActivity(page as FlutterPage)
                }
                // When a deeplink is known, its pageTask is replaced by the registered task, or by
                // null if PageDependencyManager has none.
                deeplinkNavigator.deeplink?.let { appDeeplink ->
                    val pageTaskExecutable: AppPageTask? = PageDependencyManager.get(appDeeplink)

                    page.pageTask = pageTaskExecutable?.pageTask

                }
                // Runs only after the navigator call for the page.
                page.pageTask?.let(::executePageTask)

                // The "q" value is cast to String?; any exception here reaches the catch below, so
                // navigate returns false even though the page was already opened.
                ExponeaManager.setHostToSegmentationId(
                    deeplinkProcessor.getAuthority(),
                    deeplinkProcessor.getQueryParam("q") as String?
                )

            }
            navigateResult = true
        } catch (e: Exception) {
            Timber.e(e)
        }
        return navigateResult
    }

    /**
     * Conditions reflect the preferences and login state at the time of this call, not at navigate
     * time.
     */
    fun prepareNavigationSession(deeplinkRouteSession: DeeplinkRouteSession) {
        this.deeplinkRouteSession = deeplinkRouteSession
        setupNavigator()
    }
}
