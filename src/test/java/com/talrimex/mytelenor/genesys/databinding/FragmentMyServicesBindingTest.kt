/*
 * Inflates the generated FragmentMyServicesBinding under the app theme and checks the view tree.
 * The recycler view must sit directly inside the swipe refresh layout, the binding field must be
 * the same view found by id, and refreshing must start off.
 */
package com.talrimex.mytelenor.genesys.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import com.talrimex.mytelenor.genesys.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentMyServicesBindingTest {
    @Test
    fun servicesScreenInflatesThroughItsBinding() {
        // Wraps the application context in AppTheme so the layout inflates with the app's theme
        // attributes.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
        val binding = FragmentMyServicesBinding.inflate(LayoutInflater.from(context))

        binding.servicesRecyclerView.layoutManager = LinearLayoutManager(context)
        assertSame(binding.swipeRefreshLayout, binding.servicesRecyclerView.parent)
        assertSame(binding.swipeRefreshLayout, binding.root.findViewById(R.id.swipeRefreshLayout))
        assertFalse(binding.swipeRefreshLayout.isRefreshing)
    }
}
