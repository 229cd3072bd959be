/*
 * Inflates ViewLoadingButtonBinding and checks that setText on its label updates both the label's
 * viewModel text and the text the view displays.
 */
package com.talrimex.mytelenor.genesys.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.talrimex.mytelenor.genesys.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewLoadingButtonBindingTest {
    @Test
    fun buttonLabelShowsTheTextSetThroughItsViewModel() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        val binding = ViewLoadingButtonBinding.inflate(LayoutInflater.from(context))

        // setText is the label's own method; the two assertions below show that it writes to the
        // view model and to the displayed text alike.
        binding.label.setText("Bejelentkezés")

        assertEquals("Bejelentkezés", binding.label.viewModel.text)
        assertEquals("Bejelentkezés", binding.label.text.toString())
    }
}
