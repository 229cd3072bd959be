/*
 * Shows a GenericPopupDialogFragment with a single OK button tagged "popup", recreates the
 * activity, and requires that the new activity's fragment manager has no fragment under that tag.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import androidx.appcompat.app.AppCompatActivity
import com.talrimex.mytelenor.genesys.flow.JobsTest
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.model.popup.DialogModel
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The generic popup, whose button actions are not kept, closes when its screen is made anew (a rotation). */
class GenericPopupDialogFragmentTest : JobsTest() {

    @Test fun closedAfterARotation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        GenericPopupDialogFragment(DialogModel(null, null, null, "Maintenance", "Try again later", false,
            ButtonConfig("OK", action = {}), null), showIllustration = false)
            .show(controller.get().supportFragmentManager, "popup")
        // Commits the show transaction so the popup exists before the state is saved.
        ShadowLooper.idleMainLooper()
        // Saves state, destroys the activity and builds a new one, which controller.get() returns
        // from here on.
        controller.recreate()
        // Lets the new activity finish restoring its fragments before the lookup.
        ShadowLooper.idleMainLooper()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("popup"))
    }
}
