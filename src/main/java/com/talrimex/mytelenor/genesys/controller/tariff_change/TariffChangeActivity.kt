/*
 * Runs a two-step price plan change flow. processIntent reads "pricePlanId", which createViewModel
 * passes together with the tariff repository into a new TariffChangeViewModel. After the initial
 * transition, TariffChangeInitialFragment is shown. onNextSelected then pushes
 * TariffChangeConfirmFragment, and onTariffChangeRequested ends the activity with RESULT_OK. Each
 * of these steps, and each back press, logs a SubscriptionEvent through AnalyticsManager in the
 * SUBSCRIPTION category with a step-specific label.
 */
package com.talrimex.mytelenor.genesys.controller.tariff_change

import android.content.Intent

import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.SubscriptionEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventCategory
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.SubscriptionEventLabel
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.databinding.ActivityTariffChangeBinding
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.tariff_change.TariffChangeConfirmFragment
import com.talrimex.mytelenor.genesys.view.fragment.tariff_change.TariffChangeInitialFragment
import com.talrimex.mytelenor.genesys.viewmodel.TariffChangeViewModel

class TariffChangeActivity  : FullscreenViewActivity<TariffChangeViewModel, ActivityTariffChangeBinding>() {
    /**
     * Falls back to an empty string when the extra is absent. It must be set before
     * createViewModel runs, or the lateinit access throws.
     */
    lateinit var pricePlanId: String
    companion object {
        const val REQUEST_CODE_TARIFF_CHANGE = 1
    }

    override fun onBackPressed() {
        // Both fragments are added to the back stack, so the count is 1 on the initial step and 2
        // after onNextSelected. For example, pressing back on the confirm step (count 2) logs
        // BACK, while pressing it on the initial step (count 1) logs CANCEL.
        if (supportFragmentManager.backStackEntryCount > 1) {
            AnalyticsManager.logSubscriptionEvent(
                SubscriptionEvent(
                    action = AnalyticsEventAction.PRESS_ACTION.value,
                    label = SubscriptionEventLabel.BACK.value,
                    category = AnalyticsEventCategory.SUBSCRIPTION
                )
            )
        } else {
            AnalyticsManager.logSubscriptionEvent(
                SubscriptionEvent(
                    action = AnalyticsEventAction.PRESS_ACTION.value,
                    label = SubscriptionEventLabel.CANCEL.value,
                    category = AnalyticsEventCategory.SUBSCRIPTION
                )
            )
        }
        // Logging happens before navigation, so the event is recorded whatever the base class then
        // does with the back press.
        super.onBackPressed()
    }

    override fun onFinish() {
    }

    /**
     * Dismisses the dialog passed in. This activity keeps no reference to it.
     */
    fun onDismissDialogSelected(fragment: BaseDialogFragment) {
        fragment.dismiss()
    }

    override fun onInitialTransitionEnd() {
        navigateTo(TariffChangeInitialFragment::class.java, addToBackStack = true, animate = true, animationEnter = R.anim.fade_in, animationExit = R.anim.fade_out, animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out)
    }

    fun onNextSelected() {
        AnalyticsManager.logSubscriptionEvent(
            SubscriptionEvent(
                action = AnalyticsEventAction.PRESS_ACTION.value,
                label = SubscriptionEventLabel.NEXT.value,
                category = AnalyticsEventCategory.SUBSCRIPTION
            )
        )
        // Unlike the first step, this has no animation. Adding it to the back stack raises the
        // count to 2, which is what makes onBackPressed label the press as BACK.
        navigateTo(TariffChangeConfirmFragment::class.java, addToBackStack = true, animate = false)
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {
    }

    fun onTariffChangeRequested() {
        AnalyticsManager.logSubscriptionEvent(
            SubscriptionEvent(
                action = AnalyticsEventAction.PRESS_ACTION.value,
                label = SubscriptionEventLabel.CONFIRM_PP_CHANGE.value,
                category = AnalyticsEventCategory.SUBSCRIPTION
            )
        )
        // The result intent carries no extras, so the caller learns only that the flow was
        // confirmed through RESULT_OK.
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun processIntent(intent: Intent?) {
        pricePlanId = intent?.getStringExtra("pricePlanId") ?: ""
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        // Only sets the activity title from the view model. Unlike the subscription detail screen,
        // no left action button is configured here.
        title = viewModel.toolbarTitle
    }

    override fun getContentView(): Int = R.layout.activity_tariff_change

    override fun getFragmentContainer(): Int = R.id.frameLayoutTariffActivityContainer

    override fun getToolbar(): YtelToolbar? = viewBinding.toolbarTariffChangeActivity

    override fun addFirstFragment() {
    }

    override fun createViewBinding(): ActivityTariffChangeBinding {
        return ActivityTariffChangeBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): TariffChangeViewModel {
        // The view model is constructed directly rather than through ViewModelProvider, so each
        // call produces a new instance built from the current pricePlanId.
        return TariffChangeViewModel(pricePlanId, RepositoryFactory.tariffRepository)
    }

    override fun getAppBar(): AppBarLayout? = null

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getToolbarView(): ToolbarView? {
        // Returns the toolbarView of the same binding toolbar that getToolbar returns.
        return viewBinding.toolbarTariffChangeActivity?.toolbarView
    }
}
