/*
 * Hosts the coupons flow as a navigation graph and adds screen-level actions that the graph's
 * screens can call: custom back handling, opening external links and starting the feedback screen.
 * The binding, the view model, the nav host view id and the graph id are returned from overridden
 * hooks, and the navHostFragment these methods rely on comes from the base class. Back presses
 * always go through handleBackPress, which pops the graph or finishes the activity. openLink and
 * showFeedbackScreen each leave this activity by starting another one.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.controller

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.custom_feedback.CustomFeedbackActivity
import com.talrimex.mytelenor.genesys.core.model.CustomFeedbackDataClass
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomFeedbackStyle
import com.talrimex.mytelenor.genesys.databinding.ActivityCouponsMainBinding
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey
import com.talrimex.mytelenor.genesys.flow.coupons.viewmodel.CouponsActivityViewModel
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponsActivity : Hilt_CouponsActivity<CouponsActivityViewModel, ActivityCouponsMainBinding>() {
    override fun createViewBinding(): ActivityCouponsMainBinding {
        return ActivityCouponsMainBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): CouponsActivityViewModel {
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        val vmProvider = ViewModelProvider(this)
        return vmProvider.get(CouponsActivityViewModel::class.java)
    }

    override fun getNavGraphHolder(): Int {
        return R.id.couponsNavGraphHolder
    }

    override fun getNavGraphId(): Int {
        return R.navigation.nav_graph_coupons
    }

    override fun observe() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This registers the back callback once per creation, after super.onCreate, so it is added
        // after the base setup has run.
        handleOnBackPress();
    }

    private fun handleOnBackPress() {
        // The callback is enabled and bound to this activity's lifecycle, so it replaces the
        // default back behaviour for as long as the activity is alive.
        onBackPressedDispatcher.addCallback(this, true) {
            handleBackPress()
        }
    }

    @SuppressLint("RestrictedApi")
    fun handleBackPress() {
        // The current back stack includes the entry for the navigation graph itself, as well as
        // the entry for each destination.
        val backStack = navHostFragment.navController.currentBackStack.value

        // A size of 2 means the graph plus its start destination, so back closes the flow. For
        // example, a size of 3 (graph, list, details) pops back to the list, and any size other
        // than 2 pops.
        if (backStack.size != 2) {
            navHostFragment.navController.popBackStack()
        } else {
            finishAfterTransition()
        }
    }

    @SuppressLint("UnsafeImplicitIntentLaunch", "LogNotTimber")
    fun openLink(url: String) {
        val uri = Uri.parse(url)
        // A URL containing "play.google.com" in any letter case is pinned to the Play Store
        // package, so it opens there rather than in a browser.
        val intent = if (url.contains("play.google.com", ignoreCase = true)) {
            Intent(Intent.ACTION_VIEW, uri).apply {
                `package` = "com.android.vending"
            }
        } else {
            Intent(Intent.ACTION_VIEW, uri)
        }

        // resolveActivity returns null when no installed app can handle the intent, for example
        // when the pinned Play Store package is missing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            try {
                // The fallback drops the package restriction and offers a chooser. If that also
                // fails, the error is only logged and the user sees nothing.
                val defaultIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(Intent.createChooser(defaultIntent, "Link"))
            } catch (e: ActivityNotFoundException) {
                Log.e("CouponsActivity", "No activity found to handle intent: $intent", e)
            }
        }
    }

    fun showFeedbackScreen() {
        // The constructor arguments are positional, so these six localized strings must stay in
        // the order CustomFeedbackDataClass declares them.
        val cfdc: CustomFeedbackDataClass = CustomFeedbackDataClass(
            InitializeLocalizationCouponsKey.COUPONS_FEEDBACK_SCREEN_TITLE.localized(),
            InitializeLocalizationCouponsKey.COUPONS_FEEDBACK_SCREEN_RATE1.localized(),
            InitializeLocalizationCouponsKey.COUPONS_FEEDBACK_SCREEN_RATE2.localized(),
            InitializeLocalizationCouponsKey.COUPONS_FEEDBACK_SCREEN_RATE3.localized(),
            InitializeLocalizationCouponsKey.COUPONS_FEEDBACK_SCREEN_SEND_BTN.localized(),
            InitializeLocalizationCouponsKey.COUPONS_FEEDBACK_SCREEN_CANCEL_BTN.localized(),
            ScreenName.COUPONS_FEEDBACK_SCREEN.value,
            CustomFeedbackStyle.COUPONS,
        )

        val intent = Intent(this, CustomFeedbackActivity::class.java)
        // putExtra only accepts this object because CustomFeedbackDataClass is Parcelable or
        // Serializable; the feedback activity reads it back under the same BundleKey.
        intent.putExtra(BundleKey.FEEDBACK.value, cfdc)
        startActivity(intent)
    }
}
