/*
 * Singleton that turns incoming link strings into in-app navigation for the main activity.
 * parseLinkIfDeepLink first checks for the erica_webview form, whose query parameters choose a
 * redirect level, an opener and a target URL, and passes these to handleRedirectJourney. That
 * method asks LinkOpenManager for an open type and then shows a web view or a promo dialog. Any
 * other link has its query removed and is reduced to a path, which processUriPathIfDeepLink
 * matches against fixed routes, retrying with parent paths when no route matches. init must run
 * first, because every navigation goes through the lateinit activity field.
 */
package com.talrimex.mytelenor.genesys.base.navigation

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.URLFormatter
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.manager.LinkOpenManager
import com.talrimex.mytelenor.genesys.model.PromoTextItem
import com.talrimex.mytelenor.genesys.model.YtelPromoObject
import com.talrimex.mytelenor.genesys.model.enumeration.RedirectLevel
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalancesFragment
import com.talrimex.mytelenor.genesys.view.fragment.customerservice.YettelContactFragment
import com.talrimex.mytelenor.genesys.view.fragment.dashboard.YettelDashboard
import com.talrimex.mytelenor.genesys.view.fragment.employees.EmployeesFragment
import com.talrimex.mytelenor.genesys.view.fragment.information.FaqFragment
import com.talrimex.mytelenor.genesys.view.fragment.insurance.InsurancesFragment
import com.talrimex.mytelenor.genesys.view.fragment.invoices.InvoicesFragment
import com.talrimex.mytelenor.genesys.view.fragment.services.ServicesFragmentv2
import com.talrimex.mytelenor.genesys.view.fragment.settings.PersonalSettingsFragment
import com.talrimex.mytelenor.genesys.view.fragment.settings.SettingsFragment
import com.talrimex.mytelenor.genesys.view.fragment.subscription.MyServicesFragment
import com.talrimex.mytelenor.genesys.view.fragment.subscription.SubscriptionFragment
import com.talrimex.mytelenor.genesys.view.fragment.topup.YettelTopupFragment

/**
 * Being an object, there is one shared instance for the whole process, so the activity and intent
 * fields are global state rather than per-screen state.
 */
object MainActivityDeepLinkHandler : LifecycleObserver {
    /**
     * Holds a strong reference to whichever MainActivity was last passed to init; each later init
     * call replaces it.
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var activity: MainActivity
    /**
     * handleRedirectJourney acts only when the opener text equals this value. With any other
     * opener nothing is shown, yet parseLinkIfDeepLink still returns true.
     */
    const val LINKOPENER_WEB_VIEW = "webview"
    const val REDIRECT_LEVEL = "redirect_level"
    const val REDIRECT_URL = "redirect_url"
    const val LINK_OPENER = "link_opener"
    const val ERICA_WEB_VIEW = "erica_webview"
    const val URL_SHCEME_HTTP = "http://"
    const val URL_SHCEME_HTTPS = "https://"
    /**
     * Filled by onStart from the activity's intent.
     */
    private var intent: Intent? = null

    /**
     * Registering as an observer makes onStart run on every ON_START of this activity. Reading the
     * activity field before this call throws UninitializedPropertyAccessException.
     */
    fun init(activity: MainActivity) {
        this.activity = activity
        activity.lifecycle.addObserver(this)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // A null activity intent leaves the previously stored intent unchanged rather than
        // clearing it.
        activity.intent?.let { activityIntent ->
            intent = activityIntent
        }
    }

    internal fun parseLinkIfDeepLink(link: String?): Boolean {
        if (link == null) return false
        var uri = Uri.parse(link)
        // The marker is searched anywhere in the raw string, not only in the host or path. A
        // missing redirect_level defaults to the CA level name, and a missing link_opener defaults
        // to the web-view opener value.
        if (link.contains(ERICA_WEB_VIEW)) {
            val redirectLevelText = uri.getQueryParameter(REDIRECT_LEVEL)
                ?: RedirectLevel.CA.levelName
            val linkOpenerText =
                uri.getQueryParameter(LINK_OPENER) ?: LinkOpener.WEB_VIEW.value
            val redirectUrl = uri.getQueryParameter(REDIRECT_URL)
            Log.d("queryParameter", redirectLevelText)
            Log.d("queryParameter1", linkOpenerText)
            Log.d("queryParameter2", redirectUrl.toString())
            // If the redirect URL is missing or empty, the link is not rejected; it falls through
            // to ordinary path routing below.
            if (redirectLevelText.isNotEmpty() && redirectUrl != null && redirectUrl?.isNotEmpty() == true) {
                var finalUrl = redirectUrl
                if(redirectUrl.startsWith(URL_SHCEME_HTTP) && !redirectUrl.startsWith(
                        URL_SHCEME_HTTPS
                    )) {
                    finalUrl = finalUrl.replace(URL_SHCEME_HTTP, URL_SHCEME_HTTPS)
                }
                // The URL is upgraded to https first and only then passed through the Erica
                // formatter. The method returns true whether or not a web view or dialog is
                // actually shown.
                handleRedirectJourney(redirectLevelText, linkOpenerText, getEscapedUrl(finalUrl))
                return true
            }
        }
        // The query is cut off before path matching. Links containing "szolgaltatasok" keep their
        // query so the services route can read its "filter" parameter. split always returns at
        // least one element, so parts.first() is the text before the first "?".
        if (link.contains("?") && !link.contains("szolgaltatasok")) {
            val parts =
                link.split("?")
            if (parts.isNotEmpty()) {
                uri = Uri.parse(parts.first())
            }
        }
        // substring(1) drops one of the two leading slashes left after the scheme. A link whose
        // scheme-specific part is empty makes this throw StringIndexOutOfBoundsException.
        val path = uri.schemeSpecificPart.substring(1)
        return processUriPathIfDeepLink(path)
    }

    /**
     * Maps the redirect level to an open type through LinkOpenManager, then reacts inside its
     * callback. Both web-view types open the internal web view with a cookie flag taken from the
     * type. The two journey types show promo dialogs, and every other type is ignored.
     */
    private fun handleRedirectJourney(
        redirectLevelText: String,
        openType: String,
        redirectUrl: String
    ) {
        when (openType) {
            LINKOPENER_WEB_VIEW -> {
                LinkOpenManager.getOpenType(RedirectLevel.of(redirectLevelText)) {
                    when (it) {
                        LinkOpenManager.OpenType.WEB_VIEW_WITH_SESSION,
                        LinkOpenManager.OpenType.WEB_VIEW_NO_SESSION -> {
                            activity.navigationManager.showInternalWebView(
                                FragmentData(
                                    link = redirectUrl
                                ),
                                isCustomCookies = it.isCustomCookiesNeeded()
                            )
                        }
                        // The account-register dialog carries no URL; the CA dialog below carries
                        // the already-escaped redirect URL.
                        LinkOpenManager.OpenType.ACCOUNT_REGISTER_JOURNEY -> {
                            val promotionalOfferObject = YtelPromoObject(
                                screenName = ScreenName.INSURANCE_RIGHT_OTP.value,
                                mainTitle = R.string.loc_inapp_otpupgrade_colt_title,
                                buttonText = R.string.loc_inapp_otpupgrade_colt_btn,
                                promoTextList = listOf(
                                    PromoTextItem(R.string.loc_inapp_otpupgrade_colt_step1),
                                    PromoTextItem(R.string.loc_inapp_otpupgrade_colt_step2),
                                    PromoTextItem(R.string.loc_inapp_otpupgrade_colt_step3)
                                ),
                                url = null,
                                openType = LinkOpenManager.OpenType.ACCOUNT_REGISTER_JOURNEY
                            )
                            activity.showPromoDialog(promotionalOfferObject)
                        }
                        LinkOpenManager.OpenType.CA_JOURNEY -> {
                            val promotionalOfferObject = YtelPromoObject(
                                screenName = ScreenName.INSURANCE_RIGHT_OTP.value,
                                mainTitle = R.string.loc_inapp_caupgrade_colt_title,
                                buttonText = R.string.loc_inapp_caupgrade_colt_btn,
                                promoTextList = listOf(
                                    PromoTextItem(R.string.loc_inapp_caupgrade_colt_step1),
                                    PromoTextItem(R.string.loc_inapp_caupgrade_colt_step2),
                                    PromoTextItem(R.string.loc_inapp_caupgrade_colt_step3)
                                ),
                                url = redirectUrl,
                                openType = LinkOpenManager.OpenType.CA_JOURNEY
                            )
                            activity.showPromoDialog(promotionalOfferObject)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Applied last, after the http to https upgrade, so the formatter always receives the upgraded
     * URL.
     */
    private fun getEscapedUrl(url: String) = URLFormatter.formatEricaUrl(url)

    /**
     * The contains checks run before the exact routes, so a path containing "/szamlaim/" always
     * goes to invoices with a barcode. The exact "/szamlaim" route below is reached only when
     * there is no trailing segment.
     */
    private fun processUriPathIfDeepLink(path: String?): Boolean {
        Log.d("DeepLinkHandler", "Path: $path")
        val context: BaseActivity = activity ?: return false
        val navigationManager = context.navigationManager
        // Example: "/registration-finalize/abc" passes "abc" to logout. A trailing slash makes the
        // last segment "", which is still passed, and the method returns true in every case.
        if (path?.contains("/registration-finalize/", true) == true) {
            path?.split("/")?.lastOrNull()?.let { id: String ->
                Log.d("AAA","reg is: "+id)
                activity.logout(id, null, null)
            }
            return true
        }

        if (path?.contains("/szamlaim/", true) == true) {
            // Example: "/szamlaim/12345" gives barcode "12345".
            val barcode = path?.substringAfterLast("/")
            val data = FragmentData(barcString = barcode)
            navigationManager.navigateTo(InvoicesFragment::class.java, fragmentData = data)
            return true
        }

        if (path?.contains("/szolgaltatasok", true) == true) {
            // The path still carries its query here because parseLinkIfDeepLink kept it. Example:
            // "/szolgaltatasok?filter=net" sends link "net", and with no filter the link is null.
            val uri = path?.let { servicesPath -> Uri.parse(servicesPath) }
            val param = uri?.getQueryParameter("filter")
            val data = FragmentData(link = param)
            navigationManager.navigateTo(ServicesFragmentv2::class.java, fragmentData = data)
            return true
        }

        if (path?.contains("/kampany", true) == true) {
            // The whole path, not just its last segment, is handed to the activity to pick the
            // campaign.
            activity.navigateToCampaignMenu(path)
            return true
        }

        // Exact routes only. The selectedTabIndex values pick a tab inside the target fragment,
        // and several paths share one fragment; for example, all three top-up paths open the same
        // screen with no data.
        when (path) {
            "/fooldal" -> {
                navigationManager.navigateTo(YettelDashboard::class.java)
                return true
            }
            "/elofizetesem" -> {
                navigationManager.navigateTo(SubscriptionFragment::class.java)
                return true
            }
            "/egyenlegem" -> {
                navigationManager.navigateTo(BalancesFragment::class.java)
                return true
            }
            "/egyenlegem/attekintes" -> {
                val data = FragmentData(selectedTabIndex = 0)
                navigationManager.navigateTo(BalancesFragment::class.java, fragmentData = data)
                return true
            }
            "/egyenlegem/mobilnet" -> {
                val data = FragmentData(selectedTabIndex = 1)
                navigationManager.navigateTo(BalancesFragment::class.java, fragmentData = data)
                return true
            }
            "/egyenlegem/beszed" -> {
                val data = FragmentData(selectedTabIndex = 2)
                navigationManager.navigateTo(BalancesFragment::class.java, fragmentData = data)
                return true
            }
            "/szamlaim" -> {
                navigationManager.navigateTo(InvoicesFragment::class.java)
                return true
            }
            "/feltoltes" -> {
                navigationManager.navigateTo(YettelTopupFragment::class.java)
                return true
            }
            "/feltoltes/magamnak" -> {
                navigationManager.navigateTo(YettelTopupFragment::class.java)
                return true
            }
            "/feltoltes/masnak" -> {
                navigationManager.navigateTo(YettelTopupFragment::class.java)
                return true
            }
            "/elofizetesem/szolgaltatasaim" -> {
                navigationManager.navigateTo(MyServicesFragment::class.java)
                return true
            }
            "/insurance" -> {
                navigationManager.navigateTo(InsurancesFragment::class.java)
                return true
            }
            "/beallitasok" -> {
                navigationManager.navigateTo(PersonalSettingsFragment::class.java)
                return true
            }
            "/beallitasok/szemelyes" -> {
                val data = FragmentData(selectedTabIndex = 0)
                navigationManager.navigateTo(SettingsFragment::class.java, fragmentData = data)
                return true
            }
            "/beallitasok/alkalmazas" -> {
                val data = FragmentData(selectedTabIndex = 1)
                navigationManager.navigateTo(SettingsFragment::class.java, fragmentData = data)
                return true
            }
            "/dolgozok" -> {
                navigationManager.navigateTo(EmployeesFragment::class.java)
                return true
            }
            "/dolgozok/telefonkonyv" -> {
                val data = FragmentData(selectedTabIndex = 1)
                navigationManager.navigateTo(EmployeesFragment::class.java, fragmentData = data)
                return true
            }
            "/dolgozok/buszmenetrend" -> {
                val data = FragmentData(selectedTabIndex = 0)
                navigationManager.navigateTo(EmployeesFragment::class.java, fragmentData = data)
                return true
            }
            "/dolgozok/hasznoslinkek" -> {
                val data = FragmentData(selectedTabIndex = 2)
                navigationManager.navigateTo(EmployeesFragment::class.java, fragmentData = data )
                return true
            }
            "/tudakozo" -> {
                navigationManager.navigateTo(FaqFragment::class.java)
                return true
            }
            "/gyakorikerdesek" -> {
                navigationManager.navigateTo(FaqFragment::class.java)
                return true
            }
            "/informacio" -> {
                navigationManager.navigateTo(FaqFragment::class.java)
                return true
            }
            "/informacio/tudakozo" -> {
                // The only route in this list that leaves the app for an external browser instead
                // of opening a fragment.
                navigationManager.navigateToBrowser("https://www.operator.example/ugyintezes/tudakozo", null, false)
                return true
            }
            "/informacio/gyakorikerdesek" -> {
                navigationManager.navigateTo(FaqFragment::class.java)
                return true
            }
            "/kapcsolat" -> {
                navigationManager.navigateTo(YettelContactFragment::class.java)
                return true
            }
            "/kapcsolat/ugyfelszolgalat" -> {
                val data = FragmentData(selectedTabIndex = 1)
                navigationManager.navigateTo(YettelContactFragment::class.java, fragmentData = data)
                return true
            }
            "/kapcsolat/uzletkereso" -> {
                val data = FragmentData(selectedTabIndex = 0)
                navigationManager.navigateTo(YettelContactFragment::class.java, fragmentData = data)
                return true
            }
        }
        // Unknown path: retry with its parent path until the root is reached
        if(path != null && path != "" && path!= "/"){
            // Example: "/egyenlegem/mobilnet/x" retries as "/egyenlegem/mobilnet" and opens tab 1.
            // "/ismeretlen" retries as "", which stops with false. Recursion depth is at most the
            // number of path segments.
            return processUriPathIfDeepLink(path.substringBeforeLast("/", ""))
        }
        return false
    }

    internal fun parseLinkIfVideoLink(link: String?): String? {
        if (link == null) return null

        val uri = Uri.parse(link)
        val authority = uri.authority
        val path = uri.path

        if (authority.equals("video", ignoreCase = true) && path != null) {
            // Drops the leading slash; an empty path yields an empty string rather than null.
            return path.drop(1)
        }

        return null
    }
}
