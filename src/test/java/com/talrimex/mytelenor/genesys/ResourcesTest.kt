/*
 * Checks under Robolectric that the long parking widget layout inflates with AppTheme and contains
 * its primary action button, and that the theme resolves Material's colorPrimary.
 */
package com.talrimex.mytelenor.genesys

import android.app.Application
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun layoutInflatesWithTheAppTheme() {
        // The theme wrapper makes any theme attributes the layout refers to resolve through
        // AppTheme.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.widget_parking_long, null)
        assertNotNull(root.findViewById<View>(R.id.btn_primary_action))
        // resolveAttribute returns false when neither AppTheme nor its parents define
        // colorPrimary.
        assertTrue(context.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, TypedValue(), true))
    }
}
