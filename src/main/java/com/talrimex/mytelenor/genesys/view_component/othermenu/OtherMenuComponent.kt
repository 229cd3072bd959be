/*
 * Builds the bottom-sheet menu and routes each tapped item to a deep link, an in-app web view, an
 * external browser or a promo dialog. createMenu binds the adapter, hides the sheet at zero peek
 * height and keeps the sheet and a dimming background view in step with its slides and states. A
 * tap hides the menu through the navigation manager and logs an analytics event. Then CA-level
 * items ask LinkOpenManager for an open type first, while all others go straight to
 * handleRedirect.
 */
package com.talrimex.mytelenor.genesys.view_component.othermenu

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ListView
import android.view.animation.LinearInterpolator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BottomMenuClickEvent
import com.talrimex.mytelenor.genesys.base.navigation.BaseNavigationManager
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel
import com.talrimex.mytelenor.genesys.core.model.menu.MenuItem
import com.talrimex.mytelenor.genesys.databinding.ActivityMainBinding
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.manager.LinkOpenManager
import com.talrimex.mytelenor.genesys.manager.account_promo.PromoType
import com.talrimex.mytelenor.genesys.manager.account_promo.YettelPromoManager
import com.talrimex.mytelenor.genesys.view.adapter.BottomSheetMenuAdapter
import com.talrimex.mytelenor.genesys.viewmodel.MainViewModel
import com.talrimex.mytelenor.genesys.extension.gone

class OtherMenuComponent(
    private val promoManager: YettelPromoManager,
    private val navigationManager: BaseNavigationManager<MainViewModel, ActivityMainBinding>
) {
    companion object {
        const val TAG = "OtherMenuComponent"

        /**
         * Item ids that open in the external browser instead of the in-app web view when their
         * opener is not DEEPLINK.
         */
        val arrayExceptionMenuItem = arrayOf(
            "career_employee"
        )
    }

    private fun handleMenuLinkClick(menuItemModel: MenuItem) {
        val link = menuItemModel.link
        // Logged before any routing decision, so a tap is counted even if nothing ends up opening.
        logOtherMenuClickEvent(menuItemModel)
        Log.d(TAG, "Other menu link to open: $link")
        // Missing values default to no redirect level and deep-link opening.
        val redirectLevel = menuItemModel.redirectlevel ?: RedirectLevel.NONE
        val linkOpener = menuItemModel.type ?: LinkOpener.DEEPLINK
        // For CA level, the open type arrives through a callback, and the early return keeps the
        // direct redirect below from also running.
        if (isCustomerAccountLevelNeeded(redirectLevel)) {
            LinkOpenManager.getOpenType(redirectLevel) {
                when (it) {
                    // Web-view open types redirect normally, using the open type's own cookie flag
                    // instead of the CTN check.
                    LinkOpenManager.OpenType.WEB_VIEW_WITH_SESSION, LinkOpenManager.OpenType.WEB_VIEW_NO_SESSION -> {
                        handleRedirect(
                            menuItemModel,
                            linkOpener,
                            link,
                            it.isCustomCookiesNeeded
                        )
                    }
                    else -> {
                        // Any other open type shows a NET_SEC promo dialog for the selected
                        // subscription. If the account or its selected subscription is null, no
                        // dialog is built.
                        AccountManager.getAccount { accountDataResponse ->
                            accountDataResponse?.account?.selectedSubscription?.let { subscriptionId ->
                                val promoType = PromoType.NET_SEC
                                promoManager.buildAndShowPromoDialog(promoType, it, subscriptionId)
                            }
                        }
                    }
                }
            }
            return
        }
        // Cookies are requested only for CTN. For example, level CTN with no type parses the link
        // as a deep link with the flag true, while level NONE passes false.
        handleRedirect(
            menuItemModel,
            linkOpener,
            link,
            redirectLevel == RedirectLevel.CTN
        )
    }

    private fun isCustomerAccountLevelNeeded(redirectLevel: RedirectLevel): Boolean {
        return redirectLevel == RedirectLevel.CA
    }

    private fun handleRedirect(
        menuItemModel: MenuItem,
        linkOpener: LinkOpener,
        link: String?,
        customCookiesNeeded: Boolean
    ) {
        // Deep-link openers go to the deep-link handler whether or not the item is in the
        // exception list.
        if (linkOpener == LinkOpener.DEEPLINK) {
            MainActivityDeepLinkHandler.parseLinkIfDeepLink(link, customCookiesNeeded, true)
        } else {
            if (isExceptionMenuItem(menuItemModel)) {
                // On the external path a null link is dropped, whereas the in-app path passes a
                // null link on inside FragmentData.
                if (link != null) {
                    navigateToExternalBrowser(link, customCookiesNeeded)
                }
            } else {
                navigateToInAppBrowser(link, customCookiesNeeded)
            }
        }
    }

    private fun isExceptionMenuItem(menuItemModel: MenuItem): Boolean {
        return arrayExceptionMenuItem.contains(menuItemModel.id)
    }

    private fun logOtherMenuClickEvent(menuItemModel: MenuItem) {
        AnalyticsManager.logAppEvent(
            BottomMenuClickEvent(
                menuItemModel.localizedName,
                2.toShort()
            )
        )
    }

    private fun navigateToExternalBrowser(link: String, customCookiesNeeded: Boolean) {
        navigationManager.navigateToBrowser(link, customCookiesNeeded = customCookiesNeeded)
    }

    private fun navigateToInAppBrowser(link: String?, customCookiesNeeded: Boolean) {
        navigationManager.showInternalWebView(
            FragmentData(deepLink = link),
            customCookiesNeeded = customCookiesNeeded
        )
    }

    fun createMenu(mainActivity: MainActivity, bottomOtherMenuItemModels: List<MenuItem>) {
        val constraintLayoutBottomSheetMenu =
            mainActivity.findViewById<FrameLayout>(R.id.linearLayoutBottomSheetMenu)
        val viewBottomMenuBackground: View = mainActivity.findViewById(R.id.viewBottomMenuBackground)

        val listViewBottomMenu: ListView =
            constraintLayoutBottomSheetMenu.findViewById(R.id.listViewBottomMenu)
        listViewBottomMenu.adapter =
            BottomSheetMenuAdapter(mainActivity, bottomOtherMenuItemModels)

        // The menu is hidden before routing. position indexes bottomOtherMenuItemModels directly,
        // which assumes the adapter shows that same list in the same order.
        listViewBottomMenu.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            navigationManager.hideOtherMenu()
            val menuItem = bottomOtherMenuItemModels[position]
            handleMenuLinkClick(menuItem)
        }

        val behaviour = BottomSheetBehavior.from(constraintLayoutBottomSheetMenu)
        // With zero peek height the collapsed state shows nothing, and INVISIBLE keeps the sheet
        // hidden until it first slides up.
        behaviour.peekHeight = 0
        constraintLayoutBottomSheetMenu.visibility = View.INVISIBLE
        behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // On collapse, both views are hidden and the activity restores its previous
                    // bottom-menu selection.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        constraintLayoutBottomSheetMenu.visibility = View.INVISIBLE
                        viewBottomMenuBackground.gone()
                        mainActivity.restorePreviousBottomMenuSelection()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        constraintLayoutBottomSheetMenu.visibility = View.VISIBLE
                        // Fades the background in from 0 to 1 over 200 ms only when it is GONE.
                        // onSlide changes its alpha but never its visibility, so after a collapse
                        // this branch runs on the next expand.
                        if (viewBottomMenuBackground.visibility == View.GONE) {
                            viewBottomMenuBackground.alpha = 0f
                            viewBottomMenuBackground.visibility = View.VISIBLE
                            viewBottomMenuBackground.animate().apply {
                                interpolator = LinearInterpolator()
                                duration = 200
                                alpha(1f)
                                startDelay = 0
                            }.start()
                        }
                    }
                }
            }

            // The background alpha tracks the slide offset directly, so a half-open sheet gives
            // alpha 0.5. Any positive offset makes the sheet visible before it reaches the
            // expanded state.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset > 0) {
                    constraintLayoutBottomSheetMenu.visibility = View.VISIBLE
                }
                viewBottomMenuBackground.alpha = slideOffset
            }
        })

        // Tapping the dimmed background closes the menu the same way an item tap does.
        viewBottomMenuBackground.setOnClickListener {
            navigationManager.hideOtherMenu()
        }
    }
}
