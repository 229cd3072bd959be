package com.talrimex.mytelenor.genesys.extraservices.presentation.viewmodels

import android.app.Application
import android.os.Looper
import com.talrimex.mytelenor.genesys.extraservices.data.ExtraServicesRepositoryMockImpl
import com.talrimex.mytelenor.genesys.utils.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtraServicesViewModelTest {

    /** The services the repository chose stay chosen behind the "not interested" entry, and their fees stay counted. */
    @Test
    fun theRepositorysChoicesStayChosenAndCounted() {
        val viewModel = ExtraServicesViewModel(ExtraServicesRepositoryMockImpl(), object : StringProvider {
            override fun invoke(id: Int) = "Not interested"
            override fun format(id: Int, vararg args: Any?) = "Not interested"
        })
        shadowOf(Looper.getMainLooper()).idle()
        val groups = viewModel.state.value.availableServices
        assertEquals(listOf("hbo_max", "tv2_play_premium_service"), groups.map { it.services[it.selectedIndex].id })
        // another HBO service: the TV2 choice keeps its fee in the total
        viewModel.onServiceClick(groups[0], groups[0].services.first { it.id == "hbo_pak" })
        assertEquals(ExtraServicesViewModel.BASE_PRICE + 2390 + 2390, viewModel.state.value.monthlyPrice)
    }
}
