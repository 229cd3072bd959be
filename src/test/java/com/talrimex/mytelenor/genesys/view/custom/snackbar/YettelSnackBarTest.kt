/*
 * Makes a YettelSnackBar on a fresh activity's content view and checks that its title view shows
 * the title it was given.
 */
package com.talrimex.mytelenor.genesys.view.custom.snackbar

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.flow.JobsTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The bar shows the title it is made with above its message. */
class YettelSnackBarTest : JobsTest() {

    @Test fun showsItsTitle() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // make() returns a nullable bar, and !! fails the test if none is made.
        val bar = YettelSnackBar.make(activity.findViewById<ViewGroup>(android.R.id.content), "Saved", "Your primary number is changed",
            0, null, null, null, null, SnackLevelType.WARN, null)!!
        // The title is read from the bar's own view, so the bar does not have to be shown.
        assertEquals("Saved", bar.view.findViewById<TextView>(R.id.textViewSnackbarTitle).text.toString())
    }
}
