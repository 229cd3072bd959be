/*
 * Checks that CouponItemView passes a click made in code on to the listener set through
 * setOnClickListener, exactly once for each call.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.talrimex.mytelenor.genesys.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CouponItemViewTest {
    @Test
    fun programmaticClickReachesTheSetListener() {
        // the coupon lists pre-select a row by calling callOnClick on its view
        val view = CouponItemView(ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme))
        // Counted rather than flagged, so a listener fired twice by one click also fails the test.
        var clicks = 0
        view.setOnClickListener { clicks++ }

        // callOnClick returns true only when a click listener was attached and called.
        assertTrue(view.callOnClick())
        assertTrue("clicks: $clicks", clicks == 1)
    }
}
