/*
 * Shows an ErrorDialogFragment tagged "error", recreates the activity, and requires that the
 * restored dialog, found again by its tag, still shows the same message text.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import androidx.appcompat.app.AppCompatActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.JobsTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The error dialog stays up, with its texts, when its screen is made anew (a rotation). */
class ErrorDialogFragmentTest : JobsTest() {

    @Test fun shownAcrossARotation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        ErrorDialogFragment(title = R.string.loc_topup_error_toolbar_title, message = "The top-up failed",
            buttonTitle = R.string.loc_back_action_btn, hintText = R.string.loc_topup_error_hint, hintLabelText = null)
            .show(controller.get().supportFragmentManager, "error")
        // Commits the show transaction so the dialog is part of the state saved at recreation.
        ShadowLooper.idleMainLooper()
        // ActivityController.recreate saves state, destroys the activity and builds a new
        // instance, which get() then returns.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        // The cast throws if no fragment has the tag, which fails the test.
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("error") as ErrorDialogFragment
        // A non-null binding shows the dialog's view was created again, and it must hold the
        // original message.
        assertEquals("The top-up failed", dialog.binding!!.textViewDialogErrorMessage.text.toString())
    }
}
