/*
 * Dashboard toolbar whose actions each host screen turns on one by one after construction. Its
 * binding is public, so callers can also reach the views directly. The profile button logs a
 * TopNavigationBarEvent before calling the caller's handler. setRightActionButton2 registers an
 * app inbox provider with the Exponea SDK and places the SDK's inbox button into a container. The
 * search button gets a localized content description for accessibility.
 */
package com.talrimex.mytelenor.genesys.view.custom.yettel_dashboardbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import com.exponea.sdk.Exponea
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.TopNavigationBarEvent
import com.talrimex.mytelenor.genesys.base.exponea.ExponeaAppInboxProvider
import com.talrimex.mytelenor.genesys.databinding.ViewYettelDashboardToolbarBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.flow.appsearch.localization.AppSearchAccessibilityLocalizationKey

class YettelDashboardToolbar : FrameLayout {
    val viewBinding: ViewYettelDashboardToolbarBinding

    constructor(context: Context) : super(context) {
        viewBinding = ViewYettelDashboardToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewYettelDashboardToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewYettelDashboardToolbarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Hides the profile image with gone(), so it no longer takes layout space. A later
     * setRightActionButton call shows it again.
     */
    fun hideRightActionButton() {
        viewBinding.imageViewProfile.gone()
    }

    /**
     * Each call replaces the image and the click listener. Every tap logs the analytics event
     * first and then passes the clicked view to onClickHandler.
     */
    fun setRightActionButton(@IdRes resId: Int = R.drawable.profile, onClickHandler: (View) -> Unit) {
        viewBinding.imageViewProfile.visible()
        viewBinding.imageViewProfile.setImageResource(resId)
        viewBinding.imageViewProfile.setOnClickListener {
            AnalyticsManager.logAppEvent(TopNavigationBarEvent())
            onClickHandler(it)
        }
    }

    /**
     * The provider is set before the button is requested so that the SDK can build it. If
     * getAppInboxButton returns null, nothing is added. Each call adds another child to
     * frameLayoutRightAction2 without removing earlier ones.
     */
    fun setRightActionButton2() {
        Exponea.setAppInboxProvider(ExponeaAppInboxProvider())

        val appInboxButton = Exponea.getAppInboxButton(context=context)
        appInboxButton?.let {
            viewBinding.frameLayoutRightAction2.addView(
                it,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    fun setSearchButton(@IdRes resId: Int = R.drawable.magnify_search, onClickHandler: (View) -> Unit) {
        viewBinding.imageViewSearch.visible()
        viewBinding.imageViewSearch.setImageResource(resId)
        // The content description comes from the localized search key, so screen readers announce
        // the button. Unlike the profile button, a tap here logs no analytics event.
        viewBinding.imageViewSearch.contentDescription = AppSearchAccessibilityLocalizationKey.SEARCH_BUTTON.localized()
        viewBinding.imageViewSearch.setOnClickListener {
            onClickHandler(it)
        }
    }
}
