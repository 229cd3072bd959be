/*
 * Shows the service detail screen's error dialogs and runs a request timeout. A caller arms the
 * timeout with registerTimeoutError before a request and cancels it with unregisterTimeoutError
 * when the response arrives. If it is not cancelled, the main-thread handler shows a timeout
 * dialog whose action opens a web page and closes the screen. The low-balance error builds its own
 * fullscreen dialog, and its top-up button returns a result to the caller.
 */
package com.talrimex.mytelenor.genesys.view.fragment.services

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.annotation.StringRes

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.controller.service.ServiceDetailActivity
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

class ServiceDetailErrorHandler(
    private val activity: Activity,
    val serviceDetailDialogComponent: ServiceDetailDialogComponent
) {

    companion object {
        /**
         * Milliseconds, so the timeout dialog appears 15 seconds after registerTimeoutError unless
         * the timeout is cancelled first.
         */
        const val REQUEST_RESPONSE_TIMEOUT = 15000L
    }

    private val handlerRequestTimeout = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so that removeCallbacks finds and cancels the same task that
     * postDelayed queued.
     */
    private val runnableRequestTimeoutTask = Runnable {
        activity.runOnUiThread {
            showErrorTimeoutDialog()
        }
    }

    private fun showErrorTimeoutDialog() {
        serviceDetailDialogComponent.showErrorTimeoutDialog {
            showYettelWebPage()
        }
    }

    /**
     * Does nothing unless the activity is a ServiceDetailActivity; in that case it opens the
     * browser and then finishes the screen.
     */
    private fun showYettelWebPage() {
        (activity as? ServiceDetailActivity)?.let {
            it.navigationManager.navigateToBrowser(
                "https://www.mobile-portal.example", null, true
            )
            it.finish()
        }
    }

    fun onGeneralError(
        @StringRes title: Int?,
        errorMessage: String,
        @StringRes buttonTitle: Int
    ) {
        // A null title resource stays null and is not looked up, so the dialog gets no title text.
        val formattedTitle = title?.let {
            getLocalizedString(it)
        }
        val formatButtonTitle = getLocalizedString(buttonTitle)

        serviceDetailDialogComponent.showErrorDialog(
            formattedTitle,
            errorMessage,
            formatButtonTitle
        )
    }

    fun onServiceManipulationNotEnoughBalanceError() {
        // The back button's action is empty, so it only closes the dialog. The top-up button sets
        // RESULT_OK with the top-up flag and then finishes the screen, which lets the calling
        // screen start a top-up.
        YtelDialog.Builder().title(getLocalizedString(R.string.loc_service_order_popup_title))
            .message(getLocalizedString(R.string.loc_ERR_SERVICE_MANIPULATION_NOT_ENOUGH_BALANCE))
            .buttonConfig(
                ButtonConfig(
                    getLocalizedString(R.string.loc_back_action_btn),
                    0,
                    action = { }
                )
            ).buttonConfigSecondary(
                ButtonConfig(
                    getLocalizedString(R.string.loc_services_detail_topup_btn),
                    0,
                    action = {
                        val returnIntent = Intent()
                        returnIntent.putExtra(BundleKey.ACTION_TOPUP.value, true)
                        activity.setResult(Activity.RESULT_OK, returnIntent)
                        activity.finish()
                    }
                )
            ).build().showGenericFullscreenDialog(activity as BaseActivity<*, *>)
    }

    /**
     * Each call queues another task, so two calls leave two pending timeouts. One
     * unregisterTimeoutError call removes both.
     */
    fun registerTimeoutError() {
        handlerRequestTimeout.postDelayed(
            runnableRequestTimeoutTask,
            REQUEST_RESPONSE_TIMEOUT
        )
    }

    fun unregisterTimeoutError() {
        handlerRequestTimeout.removeCallbacks(runnableRequestTimeoutTask)
    }

}
