/*
 * Shows a bottom sheet that hosts the OAuth login web view as a classic Android view and reacts to
 * its results. It first prepares the view model, then builds an OauthWebView bound to that view
 * model and to a listener. A registration success restarts the app at the splash screen. A login
 * success records whether the session used OTP and opens the success screen. Closing either the
 * web view or the sheet calls onDismiss.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.serviceslist

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.talrimex.mytelenor.genesys.SplashActivity
import com.talrimex.mytelenor.genesys.controller.login.SuccessLoginActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoginMethod
import com.talrimex.mytelenor.genesys.designsystem.components.bottomsheet.BottomSheet
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.ui.custom.bottomsheet.localization.BottomSheetLocalizationKey
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OauthWebView
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.WebViewType
import com.talrimex.mytelenor.genesys.viewmodel.oauth.OauthFlowListener
import com.talrimex.mytelenor.genesys.viewmodel.oauth.SSOLoginViewModelImpl

@Composable
fun SSOLoginBottomSheet(
    onDismiss: () -> Unit,
    ssoViewModel: SSOLoginViewModelImpl,
    modifier: Modifier = Modifier,
) {
    // This is null when no activity hosts the composition, and the registration path then skips
    // finishing.
    val activity = LocalActivity.current

    BottomSheet(
        title = null,
        onDismissRequest = onDismiss,
        modifier = modifier,
        contentDescription = BottomSheetLocalizationKey.BOTTOM_SHEET_CLOSE_BUTTON.localized(),
    ) {
        // This runs inside the sheet content before the AndroidView call, so it happens before the
        // factory below binds the web view to the same view model.
        ssoViewModel.setup()

        AndroidView(
            factory = {
                OauthWebView(it).apply {
                    this.setup(
                        viewModel = ssoViewModel,
                        oauthFlowListener =
                            object : OauthFlowListener {
                                // The error and forgot-password callbacks are no-ops, so those
                                // results get no reaction from this sheet.
                                override fun onLoginError(error: ServerError) { }
                                override fun onRegisterError(error: ServerError) { }
                                override fun onForgotPasswordError(error: ServerError) { }
                                override fun onForgotPasswordSuccess(message: String?) { }

                                override fun onRegisterSuccess(accountData: AccountDataResponse?) {
                                    it.startActivity(Intent(it, SplashActivity::class.java))
                                    activity?.finishAfterTransition()
                                }

                                override fun onLoginSuccess(accountData: AccountDataResponse) {
                                    // This compares loginMethod with each enum's value. A value
                                    // that matches neither EMAIL nor MSISDN does nothing.
                                    when (accountData.loginMethod) {
                                        LoginMethod.EMAIL.value -> {
                                            CoreDependencyFactory.yettelPreferences.setOtpLogin(false)
                                            onDismiss()
                                            it.startActivity(Intent(it, SuccessLoginActivity::class.java))
                                        }

                                        LoginMethod.MSISDN.value -> {
                                            // The phone-number path marks the session as OTP-based
                                            // and lets the view model process the SMS login
                                            // response before the success screen opens. Unlike the
                                            // email path, it does not call onDismiss.
                                            CoreDependencyFactory.yettelPreferences.setOtpLogin(true)
                                            ssoViewModel.handleSMSLoginResponse(
                                                context = it,
                                                accountDetails = accountData,
                                            )
                                            it.startActivity(Intent(it, SuccessLoginActivity::class.java))
                                        }
                                    }
                                }
                            },
                        webViewType = WebViewType.LOGIN_FROM_APP,
                        onCloseWebView = { onDismiss() },
                    )
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
