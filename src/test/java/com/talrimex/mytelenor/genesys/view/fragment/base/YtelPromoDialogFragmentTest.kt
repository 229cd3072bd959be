package com.talrimex.mytelenor.genesys.view.fragment.base

import androidx.appcompat.app.AppCompatActivity
import com.talrimex.mytelenor.genesys.flow.JobsTest
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The promo dialog, whose action is not kept, closes when its screen is made anew (a rotation). */
class YtelPromoDialogFragmentTest : JobsTest() {

    @Test fun closedAfterARotation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        YtelPromoDialogFragment(null, null, null, "A new offer", null, "Continue", {}, null, null)
            .show(controller.get().supportFragmentManager, "promo")
        ShadowLooper.idleMainLooper()
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("promo"))
    }
}
