/*
 * Shows the archived-cards screen as a full-screen activity. The toolbar, status bar color and
 * fragment container come from overrides of FullscreenViewActivity. ArchiveCardsFragment is pushed
 * only after the entry transition ends, not in addFirstFragment. The title comes from
 * ArchiveCardViewModel and is applied in both setup and setupToolbar. Two public methods build
 * promotional upgrade dialogs. The button of one fetches the account asynchronously before opening
 * CustomerUpgradeActivity. The button of the other starts AccountPromoStartActivity for a result.
 */
package com.talrimex.mytelenor.genesys.controller.card

import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.controller.base.YtelPromoDialog
import com.talrimex.mytelenor.genesys.controller.account.CustomerUpgradeActivity
import com.talrimex.mytelenor.genesys.controller.promo.AccountPromoStartActivity
import com.talrimex.mytelenor.genesys.databinding.ActivityArchiveCardsBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.model.PromoTextItem
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.card.ArchiveCardsFragment
import com.talrimex.mytelenor.genesys.viewmodel.ArchiveCardViewModel

class ArchiveCardsActivity : FullscreenViewActivity<ArchiveCardViewModel, ActivityArchiveCardsBinding>() {

    override fun getContentView(): Int = R.layout.activity_archive_cards
    override fun getToolbar(): YtelToolbar = viewBinding.toolbarArchivedCardsActivity
    /**
     * This screen supplies no expanded title view, app bar or ToolbarView, so only the bound
     * YtelToolbar is provided to the base activity.
     */
    override fun getExpandedToolbar(): YtelTextView? = null
    override fun getAppBar(): AppBarLayout? = null
    override fun getToolbarView(): ToolbarView? = null
    override fun getFragmentContainer(): Int = R.id.frameLayoutArchivedCardsActivityContainer
    /**
     * The launching intent is ignored because this screen reads no extras.
     */
    override fun processIntent(intent: Intent?) {}
    override val showTranslucent: Boolean
        get() = false

    override fun getStatusBarColorResource() = R.color.colorToolbarPrimary

    /**
     * Left empty because the first fragment is added in onInitialTransitionEnd, so no fragment
     * content appears before the entry transition finishes.
     */
    override fun addFirstFragment() {
    }

    override fun onInitialTransitionEnd() {
        // Fade animations are given for enter, exit, pop-enter and pop-exit, so the fragment fades
        // both when shown and when popped.
        navigateTo(ArchiveCardsFragment::class.java, true, true,
            animationEnter = R.anim.fade_in, animationExit = R.anim.fade_out, animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out
        )
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {}
    override fun onFinish() {}

    override fun setup() {
        super.setup()
        // The title is set here and again in setupToolbar, so it is in place whichever of the two
        // runs last.
        setTitle(viewModel.toolbarTitle)
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        setTitle(viewModel.toolbarTitle)
    }

    override fun createViewBinding() = ActivityArchiveCardsBinding.inflate(layoutInflater)
    /**
     * Scoping the provider to this activity returns the same ArchiveCardViewModel instance across
     * configuration changes.
     */
    override fun createViewModel() = ViewModelProvider(this).get(ArchiveCardViewModel::class.java)

    /**
     * The link may be null and is passed unchanged as the CARD_LINK extra when the upgrade screen
     * opens.
     */
    fun showCaUpgradePromoDialog(link: String?) {
        YtelPromoDialog.Builder()
            .screenName(ScreenName.SUBSCRIPTION_DETAILS_ACCOUNT_OTP.value)
            .lottieResource("promo_lottie_data.json")
            .backgroundResource(R.drawable.background_promo_header)
            .message(getLocalizedString(R.string.loc_subscriptiondetails_caupgrade_tariffchange_title))
            .buttonTitle(getLocalizedString(R.string.loc_subscriptiondetails_caupgrade_tariffchange_btn))
            .listPromoTextItem(
                PromoTextItem(R.string.loc_subscriptiondetails_caupgrade_tariffchange_step1),
                PromoTextItem(R.string.loc_subscriptiondetails_caupgrade_tariffchange_step2),
                PromoTextItem(R.string.loc_subscriptiondetails_caupgrade_tariffchange_step3))
            .onDismissListener { onCaUpgradePromoDismissed(it) }
            .buttonActionCompletion  {
                // The account arrives through a callback. If the response or its account is null,
                // the PARCELABLE extra is null, but CustomerUpgradeActivity is still started.
                AccountManager.getAccount { accountDataResponse ->
                    startActivity(Intent(this@ArchiveCardsActivity, CustomerUpgradeActivity::class.java).apply {
                        putExtra(BundleKey.PARCELABLE.value, accountDataResponse?.account?.selectedSubscription)
                        putExtra(BundleKey.CARD_LINK.value, link)
                    })
                }
            }
            .build()
            .show(this)
    }

    fun showOtpUpgradePromoDialog() {
        YtelPromoDialog.Builder()
            .screenName(ScreenName.SUBSCRIPTION_DETAILS_OTP.value)
            .lottieResource("promo_lottie_data.json")
            .backgroundResource(R.drawable.background_promo_header)
            .message(getLocalizedString(R.string.loc_subscriptiondetails_otpupgrade_tariffchange_title))
            .buttonTitle(getLocalizedString(R.string.loc_subscriptiondetails_otpupgrade_tariffchange_btn))
            .listPromoTextItem(
                PromoTextItem(R.string.loc_subscriptiondetails_otpupgrade_tariffchange_step1),
                PromoTextItem(R.string.loc_subscriptiondetails_otpupgrade_tariffchange_step2),
                PromoTextItem(R.string.loc_subscriptiondetails_otpupgrade_tariffchange_step3))
            .onDismissListener { onOtpUpgradePromoDismissed(it) }
            .buttonActionCompletion  {
                // The activity is started for a result under request code 14, so any reply is
                // delivered to this activity's result callback with that code.
                startActivityForResult(Intent(this@ArchiveCardsActivity, AccountPromoStartActivity::class.java),
                    14)
            }
            .build()
            .show(this)
    }

    /**
     * Both dismiss handlers are empty, so closing either dialog without pressing its button has no
     * further effect.
     */
    private fun onCaUpgradePromoDismissed(dialogInterface: DialogInterface) {
    }

    private fun onOtpUpgradePromoDismissed(dialogInterface: DialogInterface) {
    }
}
