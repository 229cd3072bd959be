/*
 * Shows a YtelActionDialogFragment tagged "action", with its click handler set after construction,
 * then recreates the activity and requires that the tag is no longer found.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import androidx.appcompat.app.AppCompatActivity
import com.talrimex.mytelenor.genesys.flow.JobsTest
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The action dialog, whose click handlers are not kept, closes when its screen is made anew (a rotation). */
class YtelActionDialogFragmentTest : JobsTest() {

    @Test fun closedAfterARotation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // actionButtonClickHandler is assigned on the instance rather than passed to the
        // constructor, before show is called.
        YtelActionDialogFragment("Delete the card?", message = "It can't be restored", buttonTitle = "Delete",
            additionalButtonTitle = null, hintIcon = null).apply { actionButtonClickHandler = {} }
            .show(controller.get().supportFragmentManager, "action")
        // Commits the show so the dialog is present when the state is saved.
        ShadowLooper.idleMainLooper()
        controller.recreate()
        // Lets the new activity finish restoring before its fragment manager is checked.
        ShadowLooper.idleMainLooper()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("action"))
    }
}
