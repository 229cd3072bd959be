/*
 * Hosts an OAuth login web view inside a bottom-sheet container and sends the user to the next
 * screen once login finishes. onCreate reads the web view type and an optional data-reconciliation
 * lifecycle from the arguments, then passes that lifecycle's ctn to the view model. onViewCreated
 * observes user data, fills the loading texts, wires the web view callbacks and sizes the views
 * after layout. Login success branches on login method and web view type to choose the next
 * activity, while user data arriving after view model initialization leads to terms-of-use or
 * dashboard navigation. Each bottom-sheet dismiss callback deletes the web view cookies.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.SplashActivity
import com.talrimex.mytelenor.genesys.base.manager.YettelPackageManager
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.progress.DataReconciliationProgressActivity
import com.talrimex.mytelenor.genesys.controller.login.SuccessLoginActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.error.ErrorFlow
import com.talrimex.mytelenor.genesys.core.localisation.error.ErrorLocalization
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.Lifecycle
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoginMethod
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.databinding.FragmentOauthBinding
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.user.UserData
import com.talrimex.mytelenor.genesys.extension.getScreenHeightInPixels
import com.talrimex.mytelenor.genesys.extension.showToastLong
import com.talrimex.mytelenor.genesys.model.AppTermsOfUseFactory
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.BottomSheetChild
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerBottomSheetFragment
import com.talrimex.mytelenor.genesys.viewmodel.oauth.OauthFlowListener
import com.talrimex.mytelenor.genesys.viewmodel.oauth.SSOLoginViewModelImpl
import com.talrimex.mytelenor.genesys.widget.YettelAppWidgetProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OAuthLoginFragment :
    Hilt_OAuthLoginFragment<FragmentOauthBinding>(),
    BottomSheetChild {

    /**
     * Scoped to this fragment, so it is set up in onCreate before the web view receives it in
     * setupWebView.
     */
    private val viewModel by viewModels<SSOLoginViewModelImpl>()

    override fun getContentViewLayout() = R.layout.fragment_oauth

    override var needToolbar: Boolean = false

    /**
     * Assigned in onCreate and read by setupWebView, loadTermsOfUse and handleLoginSuccess, which
     * all run later.
     */
    private lateinit var webViewType: WebViewType
    /**
     * Null when no lifecycle argument was given; in the data-reconciliation success branch, null
     * makes the host activity finish instead of opening the progress screen.
     */
    private var dataReconciliationLifecycle: Lifecycle? = null

    /**
     * Emissions that arrive while viewModel.initialized is false are ignored, so terms and
     * navigation handling waits for the view model.
     */
    private val userDataObserver = Observer<UserData?> {
        if (viewModel.initialized) {
            loadTermsOfUse()
        }
    }

    /**
     * Null when the parent is not a ContainerBottomSheetFragment, so every parentContainer?. call
     * then does nothing.
     */
    private val parentContainer: ContainerBottomSheetFragment? get() = this.parentFragment as? ContainerBottomSheetFragment

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33+ uses the typed getSerializable, and older versions cast the untyped result. Both
        // fall back to LOGIN when the key is missing or holds another type.
        webViewType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(BundleKey.WEB_VIEW_TYPE.value, WebViewType::class.java) ?: WebViewType.LOGIN
        } else {
            arguments?.getSerializable(BundleKey.WEB_VIEW_TYPE.value) as? WebViewType ?: WebViewType.LOGIN
        }
        // Same API split as above, but with no default, so a missing argument leaves this null.
        dataReconciliationLifecycle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(BundleKey.LIFE_CYCLE.value, Lifecycle::class.java)
        } else {
            arguments?.getParcelable<Lifecycle>(BundleKey.LIFE_CYCLE.value)
        }
        viewModel.setup(dataReconciliationLifecycle?.ctn)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ADJUST_RESIZE applies only while the view is created; onViewCreated replaces it with
        // ADJUST_PAN and a hidden keyboard state.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )

        viewModel.userDataLiveData.observe(viewLifecycleOwner, userDataObserver)

        setupLoadingContent()
        setupWebView()

        // Posted so sizing runs after the view is attached. For example, a 2000 px screen gives
        // height 1800 and a web view load size of 1530.
        view.post {
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            val height = (view.getScreenHeightInPixels() * 0.9).toInt()
            binding?.frameLayoutContainer?.layoutParams = layoutParams
            binding?.nestedScrollViewOauth?.layoutParams = layoutParams
            binding?.webViewOAuth?.loadSize((height * 0.85).toInt())
        }
    }

    /**
     * ANDROID_ID and the terms CMS key together decide whether terms were accepted. LOGIN_FROM_APP
     * goes straight to the dashboard. Otherwise unaccepted terms are shown only if the host is a
     * SplashActivity, and accepted terms register the push token and start MainActivity. The
     * container is hidden after every branch.
     */
    @SuppressLint("HardwareIds")
    private fun loadTermsOfUse() {
        val context = context
        val uniqueIdentifier = Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
        val termsKey: String = AppTermsOfUseFactory.getTerms().termsCMSKey
        if (webViewType == WebViewType.LOGIN_FROM_APP) {
            (activity as MainActivity).showDashboard()
        } else {
            if (!viewModel.isTermsOfUseAccepted(uniqueIdentifier!!, termsKey)) {
                (activity as? SplashActivity)?.showTermsOfUse()
            } else {
                viewModel.registerPushToken()
                startMainActivity()
            }
        }
        (parentFragment as ContainerBottomSheetFragment).hide()
    }

    /**
     * Routes on the login method string. A value other than EMAIL or MSISDN starts nothing, but
     * cookies are still deleted at the end.
     */
    private fun handleLoginSuccess(accountDetails: AccountDataResponse) {
        when (accountDetails.loginMethod) {
            LoginMethod.EMAIL.value -> {
                context?.let {
                    // Email logins store the OTP-login flag as false; MSISDN logins store it as
                    // true.
                    CoreDependencyFactory.yettelPreferences.setOtpLogin(false)
                    parentContainer?.hide()
                    startActivity(Intent(it, SuccessLoginActivity::class.java))
                }
            }

            LoginMethod.MSISDN.value -> {
                CoreDependencyFactory.yettelPreferences.setOtpLogin(true)
                when (webViewType) {
                    WebViewType.LOGIN_FOR_DATA_RECONCILIATION, WebViewType.LOGIN_FOR_DATA_RECONCILIATION_FOR_SOMEONE_ELSE -> {
                        // startActivity returns Unit, so the let result is non-null and run is
                        // skipped. run executes only when the lifecycle is null, or when context
                        // is null and return@let yields null; both cases finish the activity.
                        dataReconciliationLifecycle?.let {
                            parentContainer?.hide()
                            val context = context ?: return@let null
                            val intent = Intent(context, DataReconciliationProgressActivity::class.java)
                            // The lifecycle ctn travels as the extra number to the progress
                            // screen.
                            intent.putExtra(BundleKey.EXTRA_NUMBER.value, it.ctn)
                            startActivity(intent)
                        } ?: run {
                            activity?.finishAfterTransition()
                        }
                    }

                    else -> {
                        // Skipped entirely when the fragment has no context. LOGIN_FROM_APP stays
                        // on the current screen instead of opening SuccessLoginActivity.
                        context?.let {
                            viewModel.handleSMSLoginResponse(it, accountDetails)
                            parentContainer?.hide()
                            if (webViewType != WebViewType.LOGIN_FROM_APP) {
                                startActivity(Intent(it, SuccessLoginActivity::class.java))
                            }
                        }
                    }
                }
            }
        }
        // Runs after every branch, including unknown login methods.
        binding?.webViewOAuth?.deleteCookies()
    }

    /**
     * Shows a long toast localized for the login error flow, with the general account-login error
     * status code passed alongside the server error.
     */
    private fun handleLoginError(error: ServerError) {
        showToastLong(
            ErrorLocalization.localizeSeverError(
                error,
                ErrorFlow.LoginErrorFlow,
                StatusCode.ERR_ACCOUNT_LOGIN_GENERAL_ERROR
            )
        )
    }

    /**
     * Does nothing when the binding is null; otherwise fills the loading views from localization
     * keys.
     */
    private fun setupLoadingContent() {
        binding?.run {
            loadingLoaderText.text = InitializeLocalizationKey.LOGIN_BOTTOM_SHEET_LOADING_LOADER_TEXT.localized()
            loadingTitle.text = InitializeLocalizationKey.LOGIN_BOTTOM_SHEET_LOADING_TITLE.localized()
            loadingText.text = InitializeLocalizationKey.LOGIN_BOTTOM_SHEET_LOADING_TEXT.localized()
        }
    }

    /**
     * onLoginStarted locks dragging and the close button, then swaps the web view for the loading
     * container. onCloseWebView hides the sheet and shows a snackbar only for a non-null error.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding?.webViewOAuth?.setup(
            viewModel = viewModel,
            onLoginStarted = {
                parentContainer?.changeDraggableState(false)
                parentContainer?.changeCloseButtonStateFromChild(false)
                binding?.webViewOAuth?.visibility = View.GONE
                binding?.loadingContainer?.visibility = View.VISIBLE
            },
            onCloseWebView = { error ->
                parentContainer?.hide()
                error?.let {
                    // Error messages are shown at ERROR level through the host activity.
                    showSnackBar(error, SnackLevelType.ERROR)
                }
            },
            oauthFlowListener = object : OauthFlowListener {
                override fun onLoginSuccess(accountData: AccountDataResponse) {
                    handleLoginSuccess(accountData)
                }

                override fun onLoginError(error: ServerError) {
                    handleLoginError(error)
                }

                override fun onRegisterSuccess(accountData: AccountDataResponse?) {
                    // A successful registration moves the container to its welcome screen;
                    // register and forgot-password errors and forgot-password success are ignored.
                    parentContainer?.navigateToWelcomeScreen()
                }

                override fun onForgotPasswordSuccess(message: String?) = Unit

                override fun onRegisterError(error: ServerError) = Unit

                override fun onForgotPasswordError(error: ServerError) = Unit
            },
            webViewType = webViewType
        )
    }

    /**
     * The host activity is cast to BaseActivity without a check.
     */
    private fun showSnackBar(message: String, snackLevelType: SnackLevelType) {
        (activity as BaseActivity<*, *>).showSnackbar(
            title = null,
            message = message,
            snackLevelType = snackLevelType
        )
    }

    /**
     * First broadcasts an APPWIDGET_UPDATE to the widget provider for its widget ids, with
     * updateOnlyTime false. Then it loads the session config, starts MainActivity in a new task
     * and finishes the current activity. Each part is skipped when its context or activity is
     * null.
     */
    private fun startMainActivity() {
        context?.let {
            val intent = Intent(it, YettelAppWidgetProvider::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE

            intent.putExtra("updateOnlyTime", false)
            val ids = AppWidgetManager.getInstance(it)
                .getAppWidgetIds(ComponentName(it, YettelAppWidgetProvider::class.java))
            if (ids != null) {
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            }

            it.sendBroadcast(intent)
        }

        activity?.let {
            YettelPackageManager().loadAppSessionInitializedConfig(it.applicationContext)
            it.startActivity(
                Intent(it, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            it.finish()
        }
    }

    companion object {
        /**
         * The lifecycle defaults to null and is stored as a null parcelable, which onCreate reads
         * back as null.
         */
        fun newInstance(webViewType: WebViewType, lifecycle: Lifecycle? = null): OAuthLoginFragment {
            val oauthLoginFragment = OAuthLoginFragment()
            val bundle = Bundle()
            bundle.putSerializable(BundleKey.WEB_VIEW_TYPE.value, webViewType)
            bundle.putParcelable(BundleKey.LIFE_CYCLE.value, lifecycle)
            oauthLoginFragment.arguments = bundle
            return oauthLoginFragment
        }
    }

    /**
     * Each dismiss variant clears cookies in the same way.
     */
    override fun onDismiss() {
        binding?.webViewOAuth?.deleteCookies()
    }

    override fun onDismissWithDoneAction() {
        binding?.webViewOAuth?.deleteCookies()
    }

    override fun onDismissNeutral() {
        binding?.webViewOAuth?.deleteCookies()
    }

    override fun onDismissWithCancelAction() {
        binding?.webViewOAuth?.deleteCookies()
    }

    /**
     * Null codes are ignored; others are forwarded to the web view.
     */
    fun setVerificationCode(code: String?) {
        if (code != null) {
            binding?.webViewOAuth?.setVerificationCode(code)
        }
    }
}
