/*
 * Shows a ServiceConfirmationFullscreenDialogFragment of type GENERAL_ERROR, bound to a model with
 * cancel and confirm lambdas, then recreates the activity and requires that no fragment tagged
 * "confirmation" is left.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import androidx.appcompat.app.AppCompatActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ServiceConfirmationDialogModel
import com.talrimex.mytelenor.genesys.flow.JobsTest
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The service confirmation, whose actions are not kept, closes when its screen is made anew (a rotation). */
class ServiceConfirmationFullscreenDialogFragmentTest : JobsTest() {

    @Test fun closedAfterARotation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // bind runs before show, so the model is in place when the dialog is added.
        ServiceConfirmationFullscreenDialogFragment(R.drawable.ic_error, ServiceConfirmationFullscreenDialogFragment.ConfirmType.GENERAL_ERROR).apply {
            bind(ServiceConfirmationDialogModel("The order failed", "Try again later", hint = null, price = null,
                unitOfMeasurement = null, cancelText = "Back", cancelAction = {}, confirmText = null, confirmAction = {},
                additionalText = null, additionalAction = null))
        }.show(controller.get().supportFragmentManager, "confirmation")
        // Commits the show transaction so the dialog is present when the state is saved.
        ShadowLooper.idleMainLooper()
        // The controller swaps in a new activity instance, and the assertion reads that instance's
        // fragment manager.
        controller.recreate()
        // Lets the restored activity process pending fragment work before the lookup.
        ShadowLooper.idleMainLooper()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("confirmation"))
    }
}
