/*
 * Wires the dashboard toolbar's buttons to callbacks on an optional listener, and picks the
 * right-hand action by login mode. setup gives the right button either the promo dialog (OTP
 * login, for listed profile types) or the account manager. It then sets a second right button and
 * a search button that logs an analytics event before forwarding. Each click goes through a
 * private forwarder to toolbarComponentListener, so clicks do nothing while no listener is set.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.toolbar

import android.content.Context
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.SearchIconClickEvent
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.view.custom.yettel_dashboardbar.YettelDashboardToolbar

class DashboardToolbarComponent(
    val yettelDashboardToolbar: YettelDashboardToolbar,
    val context: Context
) : IDashboardToolbarComponent {

    interface ToolbarComponentListener {
        fun showAccountManager()

        fun showPromoDialog()

        fun showSearch()
    }

    override var toolbarComponentListener: ToolbarComponentListener? = null

    /**
     * Read from preferences again on every access, never cached. It is null when the stored value
     * or getProfileType yields null, and then setupForOTPLogin leaves the right button as it was.
     */
    private val userProfileType: ProfileType?
        get() = CoreDependencyFactory.yettelPreferences.getUserProfileType()?.let {
            ProfileType.getProfileType(
                it
            )
        }

    private fun setupForOTPLogin() {
        userProfileType?.let {
            // Profile types other than these five hide the right button instead of wiring it.
            when (it) {
                ProfileType.POSTPAID, ProfileType.PREPAID, ProfileType.TELENOR, ProfileType.HYBRID, ProfileType.SPEC -> {
                    yettelDashboardToolbar.setRightActionButton {
                        showPromoDialog()
                    }
                }
                else -> yettelDashboardToolbar.hideRightActionButton()
            }
        }
    }

    private fun showAccountManager() {
        toolbarComponentListener?.showAccountManager()
    }

    private fun showPromoDialog() {
        toolbarComponentListener?.showPromoDialog()
    }

    private fun showSearch() {
        toolbarComponentListener?.showSearch()
    }

    /**
     * May run before the listener is assigned, because the click lambdas read
     * toolbarComponentListener only when they fire.
     */
    override fun setup(otpLogin: Boolean) {
        if (otpLogin) {
            setupForOTPLogin()
        } else {
            yettelDashboardToolbar.setRightActionButton {
                showAccountManager()
            }
        }

        yettelDashboardToolbar.setRightActionButton2()

        yettelDashboardToolbar.setSearchButton {
            AnalyticsManager.logAppEvent(
                SearchIconClickEvent()
            )
            showSearch()
        }
    }
}
