/*
 * Runs the first screen of account login inside AccountLoginActivity, sharing that activity's
 * AccountLoginViewModel, social login manager and navigation manager. onCreate must run first: it
 * casts the host activity and reads an optional tab index from the arguments. onViewCreated then
 * sets the toolbar and the tip labels and wires the social, login, register and legal buttons. If
 * the tab index is 1, it opens registration right away. Email login is handed to the activity,
 * registration starts a separate sign-up activity, and the legal link opens in an internal web
 * view.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.LoginEventLabel
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.controller.account.create.CreateAccountSignUpActivity
import com.talrimex.mytelenor.genesys.controller.login.AccountLoginActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountLoginStartBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.toHtmlString
import com.talrimex.mytelenor.genesys.manager.GoogleLoginListener
import com.talrimex.mytelenor.genesys.manager.LinkOpenManager
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountLoginViewModel

class AccountLoginStartFragment : BaseFragment<FragmentAccountLoginStartBinding>(), GoogleLoginListener {

    private lateinit var viewModel: AccountLoginViewModel
    /**
     * Null when there are no arguments or no FragmentData in them; only the value 1 has an effect,
     * in onViewCreated.
     */
    private var actionIndex: Int? = null
    /**
     * Assigned in onCreate, so reading it before then throws; the cast there throws if the
     * fragment is hosted by any other activity.
     */
    lateinit var parentActivity: AccountLoginActivity

    override fun getScreeName(): String = ScreenName.LOGIN_ACCOUNT_1.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = requireActivity() as AccountLoginActivity
        // The ViewModel is scoped to the activity, not the fragment, so this is the same instance
        // any other fragment gets from that activity.
        viewModel = ViewModelProvider(parentActivity).get(AccountLoginViewModel::class.java)
        arguments?.let { arguments ->
            actionIndex = (arguments.getParcelable(BundleKey.FRAGMENT_DATA.value) as FragmentData?)?.tabIndex
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Toolbar
        val title = DependencyFactory.localisationManager.getText(R.string.loc_accountlogin_start_title)
        setTitle(title)
        parentActivity.getToolbar().setLeftActionButton(ThemeManager.backIcon) { parentActivity.onBackPressed() }

        //Labels
        binding?.loginTipLabel?.text = getLocalizedString(R.string.loc_accountlogin_start_tip).toHtmlString()
        binding?.createTipLabel?.text = getLocalizedString(R.string.loc_accountlogin_create_tip).toHtmlString()

        //Buttons
        setupFacebookLogin()
        setupGoogleLogin()
        setupLoginActionButton()
        setupRegisterActionButton()
        setupLegalActionButton()

        // For example, FragmentData with tabIndex 1 makes showRegistration run as soon as the view
        // is built. It logs the registration event and starts the sign-up activity without a tap.
        // Any other value, or null, leaves the screen as is.
        actionIndex?.let { actionIndex ->
            if (actionIndex == 1) {
                showRegistration()
            }
        }
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_account_login_start
    }

    private fun setupFacebookLogin() {
        // The two Facebook buttons are wired differently. The second button calls setupFacebook
        // only when tapped and passes the activity twice. The first button is passed to
        // setupFacebook at once, with no click listener set here.
        binding?.loginButtonFacebook2?.setOnClickListener {
            parentActivity.socialLoginManager.setupFacebook(parentActivity, parentActivity)
        }
        binding?.loginButtonFacebook?.let {
            parentActivity.socialLoginManager.setupFacebook(it, parentActivity)
        }
    }

    private fun setupGoogleLogin() {
        (activity as? AccountLoginActivity)?.let { activity ->

            //Setup Google
            activity.socialLoginManager.setupGoogle(this@AccountLoginStartFragment)

            // Both Google buttons start the same sign-in flow from the host activity.
            binding?.signInButtonGoogle2?.setOnClickListener {
                activity.socialLoginManager.googleSignIn(activity)
            }
            binding?.signInButtonGoogle?.setOnClickListener {
                activity.socialLoginManager.googleSignIn(activity)
            }
        }
    }

    /**
     * The Google callbacks have empty bodies, so success, error and cancel cause no visible change
     * on this screen.
     */
    override fun onSuccess(googleSignInAccount: GoogleSignInAccount) {
    }

    override fun onError(e: ApiException) {
    }

    override fun onCancel() {
    }

    private fun setupLoginActionButton() {
        binding?.loginButton?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                // authorize(null) runs on the shared ViewModel before the press is logged under
                // the MYTELENOR_2 label. Only after that does the activity switch to the email
                // login fragment.
                viewModel.authorize(null)
                AnalyticsManager.logLoginNewEvent(AnalyticEvent(action = AnalyticsEventAction.PRESS_ACTION.value,
                    label = LoginEventLabel.MYTELENOR_2.value))
                parentActivity.showEmailLoginFragment()
            }

            // Taps on a disabled button are ignored.
            override fun onClickDisabled(view: View) {
            }
        })
    }

    private fun setupRegisterActionButton() {
        binding?.createButton?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                showRegistration()
            }

            override fun onClickDisabled(view: View) {

            }
        })
    }

    /**
     * Shared by the register button and the tab-index path in onViewCreated, so both log the same
     * MYTELENOR_REGISTRATION press event.
     */
    private fun showRegistration() {
        AnalyticsManager.logLoginNewEvent(
            AnalyticEvent(
                action = AnalyticsEventAction.PRESS_ACTION.value,
                label = LoginEventLabel.MYTELENOR_REGISTRATION.value
            )
        )

        // Launched as a new activity from the host, so the login activity stays underneath it.
        parentActivity.startActivity(Intent(requireContext(), CreateAccountSignUpActivity::class.java))
    }

    private fun setupLegalActionButton() {
        binding?.buttonAccountLoginLegal?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                //redirect
                LinkOpenManager.getOpenType(
                    RemoteConfigManager.getAccountLoginLegalLinkRedirectLevel()
                ) { openType ->
                    parentActivity.navigationManager.showInternalWebView(
                        FragmentData(
                            deepLink = RemoteConfigManager.getAccountLoginLegalLink()
                        ),
                        customCookiesNeeded = openType.isCustomCookiesNeeded
                    )
                }
            }

            override fun onClickDisabled(view: View) {
            }
        })
    }
}
