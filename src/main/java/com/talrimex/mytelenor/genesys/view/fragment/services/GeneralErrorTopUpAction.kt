/*
 * A callback that closes the error dialog, then ends the service detail screen's host activity
 * with RESULT_OK and a result intent holding a true "topup" extra.
 */
package com.talrimex.mytelenor.genesys.view.fragment.services

import android.app.Activity
import android.content.Intent

import com.talrimex.mytelenor.genesys.view.fragment.base.ErrorDialogFragment

internal class GeneralErrorTopUpAction(
    private val errorDialogFragment: ErrorDialogFragment,
    private val serviceDetailFragment: ServiceDetailFragment
) : () -> Unit {
    override fun invoke() {
        errorDialogFragment.dismissAllowingStateLoss()
        val intent = Intent()
        // The result intent carries only this boolean extra.
        intent.putExtra("topup", true)
        // The result is set before finish() so that it is delivered when the activity closes.
        serviceDetailFragment.parentActivity.setResult(Activity.RESULT_OK, intent)
        serviceDetailFragment.parentActivity.finish()
    }
}
