/*
 * A callback that finishes the given activity with RESULT_OK and an empty result intent that
 * carries no extras.
 */
package com.talrimex.mytelenor.genesys.view.fragment.services

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentActivity

internal class SuccessDialogAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
    }
}
