/*
 * Runs the DAP screen flow. It shows a navigation graph that starts at the loading route and opens
 * the authorize URL from the view model's init response in an outside app. It then reacts to each
 * polled status by moving between status and loading routes, or by finishing with RESULT_OK. Two
 * collectors run on their own: one for the init response and one for status. Polling runs only
 * while the activity is in the foreground and a stored DAP request id exists.
 */
package com.talrimex.mytelenor.genesys.flow.dap.controller

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import com.talrimex.mytelenor.genesys.base.analytics.AddCAWithDAPSuccessEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.controller.base.BaseComposeNavigationActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.dap.DAPInitResponse
import com.talrimex.mytelenor.genesys.core.model.dap.DAPPollStatus
import com.talrimex.mytelenor.genesys.extension.popUpTo
import com.talrimex.mytelenor.genesys.flow.dap.model.StatusType
import com.talrimex.mytelenor.genesys.flow.dap.viewmodel.DAPMainViewModel
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.ui.AppTheme
import kotlinx.coroutines.flow.drop

class DAPMainActivity : BaseComposeNavigationActivity<DAPMainViewModel>() {
    /**
     * ViewModelProvider scopes the view model to this activity, so its held responses outlive a
     * configuration change.
     */
    override fun createViewModel(): DAPMainViewModel =
        ViewModelProvider(this)[DAPMainViewModel::class.java]

    /**
     * Both the no-match and the unexpected-error statuses log the same DAP error event, with no
     * message details.
     */
    fun logErrorEvent() {
        AnalyticsManager.logAppEvent(
            event = ErrorApiMessageEvent(ErrorCategory.DAP, null, null),
        )
    }

    /**
     * The try is the expression body, so the function returns Unit on both paths.
     */
    fun navigateToDAPApplication(authorizeURL: String, onError: () -> Unit) = try {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(authorizeURL))
        )
    } catch (e: Exception) {
        // Any exception from startActivity, such as no app able to handle the URI, goes to onError
        // instead of crashing the activity.
        onError()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            val navController = rememberNavController()
            // Keyed on Unit, the effect starts its collector once when the content enters
            // composition and does not restart it on recomposition.
            LaunchedEffect(Unit) {
                // A recreated activity skips the response its view model still holds, so the
                // browser is not opened again for an init that was already handled.
                viewModel.dapInitResponse.drop(if (savedInstanceState == null) 0 else 1).collect {
                    // Null values are skipped, so they cause no navigation.
                    it?.let { response ->
                        when (response) {
                            is DAPInitResponse.Error -> navController.popUpTo(
                                DAPRoute.Status(StatusType.GENERIC_ERROR)
                            )

                            is DAPInitResponse.Success -> navigateToDAPApplication(
                                response.authorizeURL, onError = {
                                    navController.popUpTo(
                                        DAPRoute.Status(StatusType.GENERIC_ERROR)
                                    )
                                }
                            )
                        }
                    }
                }
            }
            // This collector has no drop, so after recreation the status the view model still
            // holds is applied again, for example returning to the matching status route.
            LaunchedEffect(Unit) {
                viewModel.dapStatusResponse.collect {
                    it?.let { response ->
                        when (response.getStatus()) {
                            DAPPollStatus.IDENTIFICATION_IN_PROGRESS -> navController.popUpTo(
                                DAPRoute.Status(StatusType.IN_PROGRESS)
                            )

                            DAPPollStatus.CA_ASSIGNMENT_IN_PROGRESS -> navController.popUpTo(
                                DAPRoute.Loading
                            )

                            // Only this status leaves the flow; every other status keeps the
                            // activity open on some route.
                            DAPPollStatus.CA_ASSIGNMENT_FINISHED -> {
                                AnalyticsManager.logAppEvent(AddCAWithDAPSuccessEvent)
                                // The result is set and the activity finished only inside this
                                // callback, so nothing happens until getAccount invokes it.
                                AccountManager.getAccount(true) {
                                    setResult(Activity.RESULT_OK)
                                    finishAfterTransition()
                                }
                            }

                            DAPPollStatus.NO_CA_MATCHED -> {
                                logErrorEvent()
                                navController.popUpTo(
                                    DAPRoute.Status(StatusType.NOT_FOUND_ERROR)
                                )
                            }

                            DAPPollStatus.UNEXPECTED_ERROR -> {
                                logErrorEvent()
                                navController.popUpTo(
                                    DAPRoute.Status(StatusType.UNEXPECTED_ERROR)
                                )
                            }
                        }
                    }
                }
            }
            AppTheme {
                DAPNavGraph(navController = navController)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is destroyed for recreation, so the view model's
        // data is cleared only on a real exit.
        if (isFinishing) viewModel.resetData()
    }

    override fun onPause() {
        super.onPause()
        // Polling stops on every pause and restarts in onResume, so it never runs while the
        // activity is in the background.
        viewModel.stopPolling()
    }

    override fun onResume() {
        super.onResume()
        // With no stored request id, no polling starts and the screen stays on its current route.
        CoreDependencyFactory.yettelPreferences.getDapRequestId()?.let {
            viewModel.startPolling(
                dapRequestId = it
            )
        }
    }

}
