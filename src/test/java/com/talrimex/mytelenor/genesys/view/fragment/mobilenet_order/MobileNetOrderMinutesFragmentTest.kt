/*
 * Drives the mobile-net order activity under Robolectric to check that the minutes step starts
 * again with the daily card selected and the daily icon shown. It does this by opening the step a
 * second time after the weekly card was chosen and the step was popped off the back stack. Both
 * dependency factories must be set up before the activity is built.
 */
package com.talrimex.mytelenor.genesys.view.fragment.mobilenet_order

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.controller.mobilenet_order.MobileNetOrderActivity
import com.talrimex.mytelenor.genesys.flow.JobsTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The minutes step opens on the daily card; its info icon must be the daily one, whatever period was picked before. */
class MobileNetOrderMinutesFragmentTest : JobsTest() {

    @Test fun reopenedAfterWeeklyShowsDailyInfo() {
        CoreDependencyFactory.init(prefs())
        DependencyFactory.init(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(MobileNetOrderActivity::class.java).setup().get()
        activity.showMinutesOrder()
        // Each idle runs the queued fragment transactions before the fragment manager is asked for
        // the fragment in the container.
        ShadowLooper.idleMainLooper()
        val first = activity.supportFragmentManager.findFragmentById(R.id.frameLayoutMobileNetOrderContainer) as MobileNetOrderMinutesFragment
        first.binding!!.checkableCardViewMobileNetOrderMinutesWeekly.findViewById<View>(R.id.frameLayoutCheckableCardSelector).performClick()
        activity.supportFragmentManager.popBackStack()
        ShadowLooper.idleMainLooper()
        activity.showMinutesOrder()
        ShadowLooper.idleMainLooper()
        val again = activity.supportFragmentManager.findFragmentById(R.id.frameLayoutMobileNetOrderContainer) as MobileNetOrderMinutesFragment
        assertEquals(true, again.binding!!.checkableCardViewMobileNetOrderMinutesDaily.isSelected)
        // createdFromResId is Robolectric's record of the drawable resource the icon was loaded
        // from, so this compares resource ids, not bitmaps.
        assertEquals(R.drawable.ic_napi, shadowOf(again.binding!!.imageViewMobileNetOrderMinutesIcon.drawable).createdFromResId)
    }
}
