/*
 * Turns the simple class name of a screen into the Page used for tracking, optionally tagging it
 * with extra attributes. Lookups share the Page instances stored in one map, so getPage both reads
 * and mutates them. Callers should pass the name the screen reports from its class's simpleName,
 * since keys are built the same way.
 */
package com.talrimex.mytelenor.genesys.base.exponea.`object`

import com.talrimex.mytelenor.genesys.flow.invoice.view.fragment.InvoicesFragment
import com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.fragment.MySubscriptionsFragment
import com.talrimex.mytelenor.genesys.flow.nativeoffers.view.fragment.NativeOffersFragment
import com.talrimex.mytelenor.genesys.flow.prosuli.controller.ProsuliActivity
import com.talrimex.mytelenor.genesys.flow.services.controller.ServicesActivity
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.fragment.OTPSubscriptionDetailFragment
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalanceListFragment
import com.talrimex.mytelenor.genesys.view.fragment.base.ConsentFragment
import com.talrimex.mytelenor.genesys.view.fragment.dashboard.YettelDashboardV2
import com.talrimex.mytelenor.genesys.view.fragment.services.ServiceCategoryFragmentV2
import com.talrimex.mytelenor.genesys.view.fragment.settings.SettingsFragment
import com.talrimex.mytelenor.genesys.view.fragment.topup.TopupFragment

/**
 * This object provides mapping from fragment (or activity) simple name to page so we can track them
 */
object PageMapper {
    /**
     * Keys are simple class names, so two classes with the same simple name in different packages
     * would collide. Several screens share a page: two subscription screens both give
     * SUBSCRIPTION, and a fragment and an activity both give SERVICES.
     */
    private val map = hashMapOf(
        YettelDashboardV2::class.java.simpleName to Page.DASHBOARD,
        OTPSubscriptionDetailFragment::class.java.simpleName to Page.SUBSCRIPTION,
        MySubscriptionsFragment::class.java.simpleName to Page.SUBSCRIPTION,
        InvoicesFragment::class.java.simpleName to Page.BILLS,
        TopupFragment::class.java.simpleName to Page.TOPUP,
        ServiceCategoryFragmentV2::class.java.simpleName to Page.SERVICES,
        SettingsFragment::class.java.simpleName to Page.SETTINGS,
        BalanceListFragment::class.java.simpleName to Page.BALANCES,
        ConsentFragment::class.java.simpleName to Page.CONSENT,
        NativeOffersFragment::class.java.simpleName to Page.NATIVE_OFFERS,
        ProsuliActivity::class.java.simpleName to Page.PROSULI,
        ServicesActivity::class.java.simpleName to Page.SERVICES
    )

    /**
     * @param pageName is simpleName of fragment
     * @param attributes attributes of page we wish to track
     */
    fun getPage(pageName: String, vararg attributes: String?): Page? {
        // Null when the name is not mapped; the safe calls below then do nothing and null is
        // returned.
        val page = map[pageName]
        var pageAttributes = ""
        // Each non-null, non-empty attribute is appended with a leading underscore, so ("a", null,
        // "", "b") gives "_a_b".
        attributes.forEach {
            if(!it.isNullOrEmpty()) {
                pageAttributes += "_$it"
            }
        }
        // Because every appended piece starts with "_", this is false only when no attribute was
        // appended at all.
        if(pageAttributes.trim().isNotEmpty()) {
            // The map holds these Page instances directly, so this assignment persists on the
            // shared instance until the next getPage for any screen of that page overwrites it.
            page?.pageAttributes = pageAttributes
        } else {
            // Clearing matters because of that sharing: without it, attributes from an earlier
            // call would stay attached.
            page?.pageAttributes = null
        }
        // The returned instance is the shared one, so a later getPage call can change its
        // pageAttributes.
        return page
    }
}
