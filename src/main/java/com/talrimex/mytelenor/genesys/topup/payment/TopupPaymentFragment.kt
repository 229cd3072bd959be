/*
 * Runs the payment step of a top-up. When the view is created, it starts the pending top-up from
 * the view model scoped to the activity, then reacts to Otto bus events. Error events show a
 * full-screen failure sheet and log an analytics error. A response event either hands the payment
 * URL to an external navigator and closes the activity, or loads the URL in the embedded web view,
 * whose completion callback finishes the activity with RESULT_OK and opens a feedback survey.
 * parentActivity is set in onCreate and viewModel in onViewCreated, and the handlers use both.
 */
package com.talrimex.mytelenor.genesys.topup.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import com.dynatrace.android.agent.Dynatrace
import com.talrimex.mytelenor.genesys.ExternalPaymentNavigator
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.controller.custom_feedback.CustomFeedbackActivity
import com.talrimex.mytelenor.genesys.controller.topup.TopupActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.TopupErrorEvent
import com.talrimex.mytelenor.genesys.core.event.TopupResponseEvent
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationKey
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationTopupKey
import com.talrimex.mytelenor.genesys.core.manager.exception.AppException
import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManagerFactory
import com.talrimex.mytelenor.genesys.core.model.CustomFeedbackDataClass
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomFeedbackStyle
import com.talrimex.mytelenor.genesys.core.model.enumeration.Screen
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupPreparePaymentBinding
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.factory.IllustrationFactory
import com.talrimex.mytelenor.genesys.helper.CmsKeyFormatterHelper
import com.talrimex.mytelenor.genesys.invoices.OtpWebViewClient
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.services.ServiceFullcreenFeedbackScreen
import com.talrimex.mytelenor.genesys.viewmodel.TopupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.squareup.otto.Subscribe

@AndroidEntryPoint
class TopupPaymentFragment : Hilt_TopupPaymentFragment<FragmentTopupPreparePaymentBinding>() {
  override fun getContentViewLayout(): Int {
    return R.layout.fragment_topup_prepare_payment
  }

  override fun getScreeName(): String = ScreenName.TOPUP_PAY_NEW.value
  /**
   * Set in onCreate by casting the hosting activity, so this fragment only works inside a
   * TopupActivity; any other host makes the cast throw.
   */
  lateinit var parentActivity: TopupActivity

  @Inject
  lateinit var externalPaymentNavigator: ExternalPaymentNavigator

  private lateinit var viewModel: TopupViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    parentActivity = activity as TopupActivity
  }

  @Subscribe
  fun onServerError(serverErrorEvent: ServerErrorEvent) {
    // Notifies the activity first, then records an exception whose only content is a text summary
    // of the status code, data type and message, because a server error carries no payment fields.
    parentActivity.onTopupError()
    val ex = AppException.TopUpPaymentException(
      null,
      null,
      null,
      "ServerError - statusCode: ${serverErrorEvent.serverError.statusCode} " +
          "dataType: ${serverErrorEvent.serverError.dataType} " +
          "message:${serverErrorEvent.serverError.message}"
    )
    ExceptionManagerFactory.getInstance().recordException(ex)

    showExceptionScreen()
    AnalyticsManager.logAppEvent(ErrorApiMessageEvent(
      ErrorCategory.CATEGORY_TOP_UP,
      serverErrorEvent.serverError.localizedMessage,
      serverErrorEvent.serverError.statusCode
    ))
  }

  @Subscribe
  fun onTopupError(topupErrorEvent: TopupErrorEvent) {
    showExceptionScreen()
    AnalyticsManager.logAppEvent(ErrorApiMessageEvent(
      ErrorCategory.CATEGORY_TOP_UP,
      topupErrorEvent.error.localizedMessage,
      topupErrorEvent.error.statusCode
    ))
  }

  /**
   * Records an exception when any value of the payment response is missing or empty.
   * */
  private fun tryRecordLog(event: TopupResponseEvent) {
    // The first three components are taken in order, the same order onTopupResponse reads as
    // message, payment URL and transaction id; for example, a response whose URL is an empty
    // string is recorded here.
    val (message, url, transactionId) = event.response
    if (message.isNullOrEmpty() || url.isNullOrEmpty() || transactionId.isNullOrEmpty()) {
      val ex = AppException.TopUpPaymentException(
        message,
        url,
        transactionId,
        null
      )
      ExceptionManagerFactory.getInstance().recordException(ex)
    }
  }

  @Subscribe
  fun onTopupResponse(event: TopupResponseEvent) {
    // Recording is independent of what follows: the null check below ignores empty strings, so a
    // response with an empty field is logged yet may still proceed to payment.
    tryRecordLog(event)
    val url = event.response.paymentSiteUrl
    // With a null payment URL nothing else happens, so the screen keeps showing the redirect
    // animation and no error sheet appears.
    url?.let {
      // Each handled response is wrapped in a Dynatrace action named after the URL, and
      // leaveAction closes it after either branch.
      val actionAct = Dynatrace.enterAction(url)
      actionAct.reportValue("onTopupResponse", event.response.toString())
      val activity = activity as TopupActivity

      // When the navigator reports that it handled the URL, the activity is closed and the web
      // view is never shown.
      if (externalPaymentNavigator.invoke(url)) {
        actionAct.reportValue("navigate to external payment, transactionId: ", event.response.transactionId)
        activity.finishAfterTransition()
      } else {
        actionAct.reportValue("navigate to webview payment, transactionId: ", event.response.transactionId)
        val (message, paymentSiteUrl, transactionId) = event.response
        // Only null values block the web view here; empty strings pass, so an empty transaction id
        // still reaches OtpWebViewClient.
        if (message == null || paymentSiteUrl == null || transactionId == null) {
          actionAct.reportEvent("Payment response values are null")
          showExceptionScreen()
        } else {
          // JavaScript and automatic window opening are enabled, and the page is fitted to the
          // viewport before the client is set and the URL is loaded.
          binding?.otpWebView?.visible()
          binding?.otpWebView?.settings?.javaScriptEnabled = true
          binding?.otpWebView?.settings?.javaScriptCanOpenWindowsAutomatically = true
          binding?.otpWebView?.settings?.loadWithOverviewMode = true
          binding?.otpWebView?.settings?.useWideViewPort = true
          binding?.otpWebView?.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
          // When the client reports completion, the activity returns RESULT_OK with an empty
          // Intent, finishes with its transition, and the feedback survey is started.
          binding?.otpWebView?.webViewClient = (OtpWebViewClient(transactionId) {
            parentActivity.setResult(Activity.RESULT_OK, Intent())
            parentActivity.supportFinishAfterTransition()
            showFeedbackScreen()
          })
          binding?.otpWebView?.webChromeClient = object : WebChromeClient() {}
          binding?.otpWebView?.loadUrl(paymentSiteUrl)
          actionAct.reportValue("webview opened, transactionId: ", event.response.transactionId)
        }
      }
      actionAct.leaveAction()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Applies localised texts to every view under the binding root, so the root has to be a
    // ViewGroup.
    binding?.root?.let { DependencyFactory.localisationManager.setTexts(it as ViewGroup) }
    // The view model is scoped to parentActivity, so this fragment shares the activity's
    // TopupViewModel instance. If topupTransactionLiveData has no value yet, no top-up is started
    // here.
    viewModel = ViewModelProvider(parentActivity).get(TopupViewModel::class.java)
    val topupData = viewModel.topupTransactionLiveData.value
    topupData?.let {
      viewModel.startTopup(it)
    }
    parentActivity.getToolbar().setLeftActionButton(R.drawable.x) {
      parentActivity.onBackPressed()
    }
    setTitle(viewModel.toolbarTitlePayment)
    setToolbarBackground(true)
    logScreenViewEvent(ScreenName.REDIRECT_PAYMENT.value)
    val animationName = ThemeManager.digipayAnimation
    binding?.lottieAnimation?.setAnimation(animationName)
    binding?.lottieAnimation?.playAnimation()
    setupRedirectMessages()
    setupCancelButton()
    // Posted on the toolbar to run 300 ms later, after the title and background above have been
    // set.
    parentActivity.getToolbar().postDelayed({
      parentActivity.hideToolbar()
    }, 300)
  }

  private fun setupCancelButton() {
    binding?.run {
      topupRetryButton.setLoadingButtonLabel(
        InitializeLocalizationKey.BARION_REDIRECT_CANCEL_BTN.localized()
      )
      topupRetryButton.visible()
      topupRetryButton.setOnClickListener {
        parentActivity.finish()
      }
    }
  }

  private fun setupRedirectMessages() {
    binding?.run {
      redirectMessage.text = InitializeLocalizationKey.BARION_REDIRECT_TITLE.localized()
      redirectMessage2.text = InitializeLocalizationKey.BARION_REDIRECT_TEXT.localized()
    }
  }

  private fun showExceptionScreen() {
    // If no remote illustration is found, the exception is only printed and the sheet is still
    // built with imgUrl at its initial value.
    var imgUrl = ""
    try {
      imgUrl = IllustrationFactory.getRemoteIllustration(
        Screen.UNSUCCESS_SCREEN
      )
    } catch (e: IllustrationFactory.IllustrationNotFoundException) {
      e.printStackTrace()
    }

    val serviceFullcreenFeedbackScreen = ServiceFullcreenFeedbackScreen.Builder()
      .imageUrl(imgUrl)
      .title(InitializeLocalizationKey.TOPUP_ERROR_TOOLBAR_TITLE.localized())
      .message(
        CmsKeyFormatterHelper.replaceSymbolPlaceholder(
          InitializeLocalizationKey.TOPUP_ERROR_SCREEN_DEFAULT_MESSAGE.localized(),
          viewModel.selectedContact?.msisdn ?: "",
          true
        )
      )
      .buttonCancel(InitializeLocalizationKey.TOPUP_ERROR_BUTTON.localized()) {
        // This button is the sheet's only action; dismissing the sheet any other way does nothing.
        parentActivity.finish()
      }
      .onDismissListener { }
      .build()
    serviceFullcreenFeedbackScreen.show(parentActivity)
  }


  private fun showFeedbackScreen() {
    // Builds the survey texts from localisation keys and passes them to CustomFeedbackActivity
    // under the FEEDBACK bundle key; requireContext below throws if the fragment is no longer
    // attached when this runs.
    val fData = CustomFeedbackDataClass(
      InitializeLocalizationTopupKey.TOPUP_FEEDBACK_TITLE.localized(),
      InitializeLocalizationTopupKey.TOPUP_FEEDBACK_Q1.localized(),
      InitializeLocalizationTopupKey.TOPUP_FEEDBACK_Q2.localized(),
      sendButton = InitializeLocalizationTopupKey.TOPUP_FEEDBACK_SEND_BUTTON.localized(),
      closeButton = InitializeLocalizationTopupKey.TOPUP_FEEDBACK_CLOSE_BUTTON.localized(),
      screenName = ScreenName.TOPUP_FEEDBACK.value,
      feedbackStyle = CustomFeedbackStyle.BASE
    )
    val i = Intent(requireContext(), CustomFeedbackActivity::class.java)
    i.putExtra(BundleKey.FEEDBACK.value, fData)
    startActivity(i)
  }
}
