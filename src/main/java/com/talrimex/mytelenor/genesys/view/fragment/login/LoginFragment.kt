/*
 * Runs a phone-number login over SMS inside the splash activity, on a two-page flipper where the
 * first page takes the number and the second takes the received code. Pressing the number button
 * calls authorize, whose response feeds authenticate, whose response flips to the code page,
 * starts the SMS retriever and arms the code button to call confirm. A confirmed account with a
 * customer profile sets initialized, saves the session and requests user data, and the user-data
 * observer then checks terms of use and either shows them or opens the main activity. Any server
 * error returns to the first page and disarms the code button. Session ids pass between steps
 * through fields on the view model.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login

import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.SplashActivity
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AccountEventLabel
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.LoginEventLabel
import com.talrimex.mytelenor.genesys.base.customview.KeyboardAutoClosingWatcher
import com.talrimex.mytelenor.genesys.controller.UsernameSetActivity
import com.talrimex.mytelenor.genesys.controller.login.AccountLoginActivity
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.AccountDataResponse
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationResponse
import com.talrimex.mytelenor.genesys.core.model.SSOAuthorizationResponse
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.UserData
import com.talrimex.mytelenor.genesys.databinding.FragmentLoginBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.AppTermsOfUseFactory
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.LoginViewModel
import com.talrimex.mytelenor.genesys.widget.YettelAppWidgetProvider

/**
 * Must be hosted by SplashActivity, because onCreate, the back handler and the terms check all
 * cast the activity to it; any other host throws ClassCastException.
 */
class LoginFragment : BaseFragment<FragmentLoginBinding>(), GoogleApiClient.OnConnectionFailedListener {

    /**
     * Emissions are ignored until handleConfirmationResponse sets initialized, so user data that
     * reaches the observer earlier does not skip the SMS steps and open the main screen.
     */
    private val userDataObserver = Observer<UserData?> {
        if (initialized)
            loadTermsOfUse()
    }

    /**
     * Guards the platform unregisterReceiver in onDestroyView, which throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private var isSmsRetrieverRegistered = false

    /**
     * Built in requestHint with auto-management bound to the activity, and released in onDestroy.
     */
    private var mGoogleApiClient: GoogleApiClient? = null

    lateinit var viewModel: LoginViewModel

    private var handler: Handler? = null

    /**
     * Set only after a confirmed account that has a customer profile; it can be read from outside
     * but written only here.
     */
    var initialized: Boolean = false
        private set
    private lateinit var parentActivity: SplashActivity

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_login
    }

    override fun getScreeName(): String {
        return ScreenName.LOGIN_START.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast runs once, and parentActivity is then used for finishTask and the username
        // screen.
        parentActivity = activity as SplashActivity
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun onDestroy() {
        mGoogleApiClient?.let { mGoogleApiClient ->
            mGoogleApiClient.let {
                // enableAutoManage ties the client to the activity, and stopping it here lets a
                // later instance of this fragment build a new auto-managed client on the same
                // activity.
                mGoogleApiClient.stopAutoManage(requireActivity())
                if (it.isConnected) {
                    it.disconnect()
                }
            }

        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        context?.let { context ->
            if (isSmsRetrieverRegistered) {
                context.unregisterReceiver(smsReceiver)
                isSmsRetrieverRegistered = false
            }
            // Removed from the local manager it was registered with in startSmsListener, so the
            // receiver stops writing into a binding whose view is gone.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(smsReceiver)

        }
        viewModel.clearData()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Bound to the view lifecycle, so the observer is dropped with the view and added again
        // when the view is recreated.
        viewModel.userDataLiveData.observe(viewLifecycleOwner, userDataObserver)
        context?.let {
            startSmsListener(it)
        }
    }

    private fun initView() {
        binding?.toSmsPageButton?.isEnabled = false
        binding?.toDashBoard?.isEnabled = false
        binding?.toSmsPageButton?.setOnClickListener {
            // authorize is passed as startLoading's callback, and the loading state is later ended
            // by finishLoading in handleAuthenticationResponse or handleServerError.
            binding?.toSmsPageButton?.startLoading {
                authorize()
            }
        }
        setupAccountLoginButton()
        binding?.toolbarLoginOnboarding?.setLeftActionButton {
            activity?.onBackPressed()
        }
        binding?.toolbarLoginOnboarding?.setTitle(R.string.loc_otplogin1_access_header)

        @Suppress("MagicNumber")
        binding?.inputLabelLoginPhoneNumber?.setInputType(InputType.TYPE_CLASS_PHONE)
        binding?.inputLabelLoginPhoneNumber?.viewBinding?.editTextInputValue?.let { editText ->
            editText.addTextChangedListener(
                KeyboardAutoClosingWatcher(
                    15,
                    editText,
                    binding?.toSmsPageButton!!
                )
            )
        }

        binding?.inputViewSMSCode?.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding?.inputViewSMSCode?.viewBinding?.editTextInputValue?.let { editText ->
            editText.addTextChangedListener(
                KeyboardAutoClosingWatcher(
                    6,
                    editText,
                    binding?.toDashBoard!!
                )
            )
        }
        binding?.content?.let {
            DependencyFactory.localisationManager.setTexts(it)
        }
        setupSmsHint()
        binding?.changeLanguageButton?.setOnClickListener {
            DependencyFactory.localisationManager.toggleEnglish()
            // Recreating the activity rebuilds this view, so setTexts above runs again in the
            // toggled language.
            activity?.recreate()
        }
        setupRememberMeCheckBox()
        setupBackPressHandler()
        handler = Handler(Looper.getMainLooper())
    }

    private fun loadTermsOfUse() {
        binding?.toDashBoard?.finishLoadingWithoutInitialState {
            // The first value of the returned pair is the terms version that the view model
            // compares with the version the user accepted.
            val appTermsOfUseFactory = AppTermsOfUseFactory.getTerms("7.0.0")
            val termsVersion = appTermsOfUseFactory.first
            val isTermsAccepted =
                viewModel.isTermsOfUseAccepted(termsVersion)
            // This point is reached both from the user-data observer and from continueInitialize;
            // when the terms are not accepted, the push token and main activity steps are skipped
            // here.
            if (!isTermsAccepted) {
                (activity as SplashActivity).showTermsOfUse()
            } else {
                viewModel.registerPushToken()
                startMainActivity()
            }
        }
    }

    private fun setupAccountLoginButton() {
        binding?.buttonLoginTelenorAccount?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickDisabled(view: View) {
                // no implementation
            }

            override fun onClickEnabled(view: View) {
                AnalyticsManager.logLoginNewEvent(
                    AnalyticEvent(
                        AnalyticsEventAction.PRESS_ACTION.value,
                        LoginEventLabel.MYTELENOR_1.value
                    )
                )
                startActivity(Intent(requireContext(), AccountLoginActivity::class.java))
            }
        })
    }

    private fun setupBackPressHandler() {
        (activity as SplashActivity).setOnLoginPagesBackPressed {
            viewModel.clearData()

            binding?.toDashBoard?.finishLoading(null)
            binding?.inputViewSMSCode?.setTextValue("")
            binding?.errorLabel?.gone()

            // A null binding gives false, so flipPreviousPage runs, and with no binding it does
            // nothing.
            val backToFirstPage = binding?.loginPages?.let {
                it.displayedChild == 0
            } ?: false
            if (backToFirstPage)
                parentActivity.finishTask()
            else
                flipPreviousPage()
        }
    }

    private fun setupRememberMeCheckBox() {
        // Reset to true each time the view is built, so remember-me is on until the user unchecks
        // the box; the listener then mirrors each change.
        CoreDependencyFactory.yettelPreferences.keepLoggedIn = true
        binding?.rememberMeCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            CoreDependencyFactory.yettelPreferences.keepLoggedIn = isChecked
        }
    }

    private fun setupSmsHint() {
        binding?.smsHintDetail?.setTitleText(DependencyFactory.localisationManager.getText(R.string.loc_otplogin1_helpme_text))
        binding?.smsHintDetail?.setContentText(DependencyFactory.localisationManager.getText(R.string.loc_otplogin1_explain_text))
    }

    private fun showUserNameScreen() {
        // Launched from the activity, so the result with request code 9 is delivered to the
        // activity's onActivityResult and not to this fragment.
        parentActivity.startActivityForResult(
            Intent(parentActivity, UsernameSetActivity::class.java),
            9
        )
    }

    private fun startMainActivity() {
        context?.let {
            // An explicit broadcast to the widget provider, carrying every placed widget id of
            // that provider, is sent before the screen switch so the widgets refresh.
            val intent = Intent(it, YettelAppWidgetProvider::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            intent.putExtra("updateOnlyTime", false)
            val appWidgetManager = AppWidgetManager.getInstance(it)
            val ids = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    it,
                    YettelAppWidgetProvider::class.java
                )
            )
            if (ids != null) intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            it.sendBroadcast(intent)
        }
        activity?.let { baseActivity ->
            baseActivity.startActivity(Intent(baseActivity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            baseActivity.finish()
            baseActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    private fun startSmsListener(context: Context) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        // The receiver is registered before requestHint, so it is in place from the first page on;
        // onDestroyView unregisters it.
        localBroadcastManager.registerReceiver(
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        )
        requestHint()
    }

    private fun requestHint() {
        try {
            // If the builder throws IllegalStateException, the field keeps its earlier value,
            // which is null on a fresh fragment, and the hint picker below is skipped.
            mGoogleApiClient = GoogleApiClient.Builder(requireContext())
                .enableAutoManage(requireActivity(), this)
                .addApi(Auth.CREDENTIALS_API)
                .build()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        mGoogleApiClient?.let {
            try {
                val hintRequest = HintRequest.Builder()
                    .setPhoneNumberIdentifierSupported(true)
                    .build()
                val intent = Auth.CredentialsApi.getHintPickerIntent(it, hintRequest)
                // The picker's result goes to the activity with request code 16, and any failure
                // to launch it is only logged.
                requireActivity().startIntentSenderForResult(
                    intent.intentSender,
                    16, null, 0, 0, 0, null
                )
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateCredential(credential: Credential?) {
        // A null credential leaves the field untouched; otherwise the credential id is written as
        // the phone number text.
        if (credential != null) {
            val name = credential.id
            binding?.inputLabelLoginPhoneNumber?.setTextValue(credential.id)
        }
    }

    // Fills in the longest numeric word of the retrieved SMS as the code and submits it
    private val smsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if (action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                val extras = intent.extras
                extras?.let { extra ->
                    val smsRetrieverStatus = extra[SmsRetriever.EXTRA_STATUS] as Status
                    // Only a SUCCESS status goes on to read the message, and every other status
                    // code is ignored.
                    if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                        val messageText = extra[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                        // toIntOrNull only accepts a whole token that fits in an Int, so "123456"
                        // in "Your code is 123456" is filled in, but "123456." or "code:123456"
                        // are skipped. Of several numeric tokens, only the longest is filled in
                        // and submitted.
                        messageText.split(" ").filter { it.toIntOrNull() != null }.maxByOrNull { it.length }?.let { possibleCodeString ->
                            possibleCodeString.toIntOrNull()?.let { possibleCode ->
                                possibleCode.toInt()
                                // When two numeric tokens have equal length, as in "1111 2222",
                                // maxByOrNull keeps the first, 1111; "12345678901" is outside the
                                // Int range and is dropped.
                                binding?.inputViewSMSCode?.setTextValue(
                                    possibleCodeString
                                )
                                // callOnClick runs the code-button listener installed in
                                // handleAuthenticationResponse, submitting without a tap; after
                                // handleServerError has cleared that listener, nothing is
                                // submitted.
                                binding?.toDashBoard?.callOnClick()
                            }
                        }
                    }
                }
            }
        }
    }

    internal fun authorize() {
        // Response and error are checked separately, and each one that is non-null runs its own
        // handler.
        viewModel.authorize { response, error ->
            response?.let {
                handleAuthorizationResponse(it)
            }
            error?.let {
                handleServerError(it)
            }
        }
    }

    private fun flipPreviousPage() {
        binding?.loginPages?.let { loginPages ->
            loginPages.setInAnimation(loginPages.context, R.anim.slide_in_right)
            loginPages.setOutAnimation(loginPages.context, R.anim.slide_out_right)
            loginPages.showPrevious()
        }
    }

    private fun flipFirstPage() {
        binding?.loginPages?.let { loginPages ->
            if (loginPages.displayedChild != 0) {
                loginPages.setInAnimation(loginPages.context, R.anim.slide_in_right)
                loginPages.setOutAnimation(loginPages.context, R.anim.slide_out_right)
                loginPages.displayedChild = 0
            }
        }
    }

    private fun flipNextPage() {
        binding?.loginPages?.let { loginPages ->
            loginPages.setInAnimation(loginPages.context, R.anim.slide_in_left)
            loginPages.setOutAnimation(loginPages.context, R.anim.slide_out_left)
            loginPages.showNext()
        }
    }

    private fun handleAuthenticationResponse(authenticationData: SSOAuthenticationResponse) {
        // appsid is kept on the view model and is also passed directly to confirm below.
        viewModel.appsid = authenticationData.appsid
        binding?.toSmsPageButton?.finishLoading {
            AnalyticsManager.logScreenViewEvent(
                requireActivity(),
                ScreenName.LOGIN_SMS.value
            )
            flipNextPage()
            context?.let {
                val client = SmsRetriever.getClient(it)
                // The retriever starts only after the flip to the code page, and its broadcast is
                // what smsReceiver handles.
                client.startSmsRetriever()
            }
            // The code is read at click time, so a code filled in by smsReceiver is the one
            // submitted; each successful authentication installs this listener again, replacing
            // the earlier one.
            binding?.toDashBoard?.setOnClickListener {
                val code = binding?.inputViewSMSCode?.getTextValue()
                AnalyticsManager.logLoginNewEvent(
                    AnalyticEvent(
                        AnalyticsEventAction.SUBMIT_ACTION.value,
                        AccountEventLabel.CTN.value
                    )
                )
                binding?.toDashBoard?.startLoading {
                    viewModel.confirm(
                        authenticationData.appsid,
                        code
                    ) { response, error ->
                        response?.let {
                            handleConfirmationResponse(it)
                        }
                        error?.let {
                            handleServerError(it)
                        }
                    }
                }
            }
        }
    }

    private fun handleAuthorizationResponse(authorizationData: SSOAuthorizationResponse) {
        // The same session id is stored on the view model and passed to authenticate.
        viewModel.sessionId = authorizationData.authorizationSessionId
        // Null when the binding is gone, and is passed to authenticate as it is.
        val phoneNumber = binding?.inputLabelLoginPhoneNumber?.viewBinding?.editTextInputValue?.phoneNumber
        AnalyticsManager.logLoginNewEvent(
            AnalyticEvent(
                AnalyticsEventAction.PRESS_ACTION.value,
                AccountEventLabel.CTN.value
            )
        )
        viewModel.authenticate(authorizationData.authorizationSessionId, phoneNumber) { response, error ->
            response?.let {
                handleAuthenticationResponse(it)
            }
            error?.let {
                handleServerError(it)
            }
        }
    }

    internal fun handleConfirmationResponse(accountDataResponse: AccountDataResponse) {
        binding?.toDashBoard?.finishLoadingWithoutInitialState {
            val selectedSubscription = accountDataResponse.account.selectedSubscription
            // msisdn is written even when there is no selected subscription, in which case it
            // becomes null.
            viewModel.msisdn = selectedSubscription?.msisdn
            // Without both a subscription and a customer profile nothing further happens, and
            // initialized stays false.
            if (selectedSubscription != null && selectedSubscription.customerProfile != null) {
                // Set before getUserData so that the emission it causes passes the observer's
                // initialized check.
                initialized = true
                viewModel.saveSessionData(requireContext(), accountDataResponse)
                viewModel.getUserData()
            }
        }
    }

    internal fun handleServerError(error: ServerError) {
        binding?.errorLabel?.visible()
        // Localised text for the status code is preferred; the Elvis falls back to the server
        // message both when there is no status code and when getErrorMessage returns null.
        val message = error.statusCode?.let { DependencyFactory.localisationManager.getErrorMessage(it) }
            ?: error.message
        binding?.errorLabel?.text = message
        flipFirstPage()
        binding?.toSmsPageButton?.finishLoading(null)
        binding?.toDashBoard?.finishLoading(null)
        binding?.inputViewSMSCode?.setTextValue("")
        // Clearing the listener stops both a tap and an SMS auto-submit from calling confirm until
        // the next successful authentication.
        binding?.toDashBoard?.setOnClickListener(null)
    }

    /**
     * The name is stored on the view model, then the same terms check runs as the one the
     * user-data observer starts.
     */
    fun continueInitialize(name: String?) {
        viewModel.userName = name
        loadTermsOfUse()
    }
}
