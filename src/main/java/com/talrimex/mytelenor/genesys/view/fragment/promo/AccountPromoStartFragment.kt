/*
 * Shows a start screen with login, registration and legal-link buttons, and hands the user's
 * choice back to whoever launched the host activity. The login and register buttons put a
 * PromoAction value into an Intent under the PROMO_ACTION key, set it as a RESULT_OK result,
 * finish the host activity and log an analytics press event. The legal button stays inside the
 * flow and opens a remotely configured link in the internal web view. onCreate must run before
 * onViewCreated, because it sets parentActivity, and every later step depends on it.
 */
package com.talrimex.mytelenor.genesys.view.fragment.promo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.LoginEventLabel
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.controller.promo.AccountPromoStartActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountLoginStartBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.toHtmlString
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.enumeration.PromoAction
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountPromoViewModel

class AccountPromoStartFragment : BaseFragment<FragmentAccountLoginStartBinding>() {

    private lateinit var viewModel: AccountPromoViewModel
    private lateinit var parentActivity: AccountPromoStartActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if any other activity hosts this fragment, so it can
        // only be used inside AccountPromoStartActivity.
        parentActivity = requireActivity() as AccountPromoStartActivity

        // The view model is scoped to the host activity, not the fragment, so other fragments of
        // the same activity get the same instance and it survives configuration changes.
        viewModel = ViewModelProvider(parentActivity).get(AccountPromoViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_accountlogin_start_title))

        val activity = parentActivity
        val toolbar = activity.getToolbar()
        // The toolbar's left button only hands the back press to the activity, so back behaves the
        // same from the toolbar and from the system button.
        toolbar.setLeftActionButton(ThemeManager.backIcon) {
            activity.onBackPressed()
        }

        // The localized texts contain HTML markup, which is converted so the labels show it
        // formatted and not as raw tags.
        binding?.loginTipLabel?.text = getLocalizedString(R.string.loc_accountlogin_start_tip).toHtmlString()
        binding?.createTipLabel?.text = getLocalizedString(R.string.loc_accountlogin_create_tip).toHtmlString()

        // The buttons are wired here rather than in onCreate because binding exists only once the
        // view is created; if binding is null, the safe calls leave the buttons without listeners.
        setupLoginActionButton()
        setupRegisterActionButton()
        setupLegalActionButton()
    }


    private fun setupLegalActionButton() {
        // YtelOnClickListener splits clicks by the button's enabled state, and a click on a
        // disabled button does nothing here.
        binding?.buttonAccountLoginLegal?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                parentActivity.navigationManager.showInternalWebView(FragmentData(deepLink = RemoteConfigManager.getAccountLoginLegalLink()))
            }

            override fun onClickDisabled(view: View) {}
        })
    }

    private fun setupLoginActionButton() {
        binding?.loginButton?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                val intent = Intent()
                // The caller reads this PROMO_ACTION extra from the result to tell a login choice
                // from a registration choice.
                intent.putExtra(BundleKey.PROMO_ACTION.value, PromoAction.LOGIN_EMAIL.value)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
                // finish() only schedules the activity to close, so this analytics call still runs
                // after it.
                AnalyticsManager.logLoginNewEvent(AnalyticEvent(AnalyticsEventAction.PRESS_ACTION.value, LoginEventLabel.MYTELENOR_2.value))
            }

            override fun onClickDisabled(view: View) {}
        })
    }

    private fun setupRegisterActionButton() {
        binding?.createButton?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                val intent = Intent()
                // This is the same result flow as login, but with PromoAction.REGISTER and a
                // registration analytics label.
                intent.putExtra(BundleKey.PROMO_ACTION.value, PromoAction.REGISTER.value)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
                AnalyticsManager.logLoginNewEvent(AnalyticEvent(AnalyticsEventAction.PRESS_ACTION.value, LoginEventLabel.MYTELENOR_REGISTRATION.value))
            }

            override fun onClickDisabled(view: View) {}
        })
    }

    override fun getContentViewLayout(): Int = R.layout.fragment_account_login_start
    override fun getScreeName(): String = ScreenName.DASHBOARD_OTP_LOGIN.value
}
