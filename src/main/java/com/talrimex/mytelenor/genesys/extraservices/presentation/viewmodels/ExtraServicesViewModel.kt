/*
 * Loads the included and optional extra services from the repository and exposes them, with a
 * running monthly total, as one state flow for the screen. Loading runs once on creation: the
 * state goes to Loading, then to Success with a free "not interested" entry put in front of each
 * optional group, or to Error with both lists emptied. A service click changes one group's
 * selected index and recomputes the total from the base price, the included fees and each group's
 * chosen fee.
 */
package com.talrimex.mytelenor.genesys.extraservices.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.extraservices.data.ExtraServicesRepository
import com.talrimex.mytelenor.genesys.extraservices.data.models.ExtraService
import com.talrimex.mytelenor.genesys.extraservices.data.models.ExtraServiceGroup
import com.talrimex.mytelenor.genesys.extraservices.domain.Error
import com.talrimex.mytelenor.genesys.extraservices.domain.ExtraServicesState
import com.talrimex.mytelenor.genesys.extraservices.domain.Loading
import com.talrimex.mytelenor.genesys.extraservices.domain.Success
import com.talrimex.mytelenor.genesys.utils.StringProvider
import com.talrimex.mytelenor.genesys.wholesale.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExtraServicesViewModel @Inject constructor(
    private val repository: ExtraServicesRepository,
    val stringProvider: StringProvider
) : ViewModel() {

    private var baseMonthlyPrice = BASE_PRICE

    private val _state = MutableStateFlow(
        ExtraServicesState(
            includedServices = emptyList(),
            availableServices = emptyList(),
            loadingState = Loading,
            0,
            monthlyPrice = BASE_PRICE
        )
    )

    val state: StateFlow<ExtraServicesState> = _state.asStateFlow()

    /**
     * Loading starts as soon as the view model is created, so collectors of state first see the
     * Loading value set above.
     */
    init {
        loadExtraServices()
    }

    private fun loadExtraServices() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(includedServices = emptyList(), loadingState = Loading) }
                val included = repository.getIncludedExtraServices()
                val availableGroups = repository.getAvailableExtraServiceGroups()
                // The total is summed over the groups as the repository returned them, before the
                // free entry is put in front, so each selectedIndex still points at the right
                // service. For example, fees [500, 800] with index 1 add 800, while the shown list
                // [0, 500, 800] gets index 2.
                _state.update {
                    it.copy(
                        includedServices = included,
                        availableServices = availableGroups.map { extraServiceGroup ->
                            extraServiceGroup.copy(
                                // The entry put in front moves a chosen service one place on.
                                selectedIndex = if (extraServiceGroup.selectedIndex != -1) extraServiceGroup.selectedIndex + 1 else -1,
                                services = extraServiceGroup.services.trailWithNotInterested(
                                    stringProvider(R.string.extra_services_screen_not_interested)
                                )
                            )
                        },
                        loadingState = Success,
                        monthlyPrice = baseMonthlyPrice + included.sumOf { s -> s.monthlyFee } +
                            availableGroups.sumOf { g -> if (g.selectedIndex != -1) g.services[g.selectedIndex].monthlyFee else 0 }
                    )
                }
            } catch (e: Throwable) {
                // A throw from either repository call ends up here, and monthlyPrice keeps its
                // previous value.
                _state.update {
                    it.copy(
                        includedServices = emptyList(),
                        availableServices = emptyList(),
                        loadingState = Error(e)
                    )
                }
            }
        }
    }

    /**
     * The group is matched by equality, so it must equal a group in the current state. indexOf
     * gives -1 for a service not in the group, which adds no fee. The not-interested entry gives
     * index 0 and a fee of 0.
     */
    fun onServiceClick(serviceGroup: ExtraServiceGroup, service: ExtraService) {
        _state.update { oldState ->
            val includedFees = baseMonthlyPrice + oldState.includedServices.sumOf { it.monthlyFee }
            val availableServices = oldState.availableServices.map {
                if (it == serviceGroup) {
                    it.copy(selectedIndex = it.services.indexOf(service))
                } else {
                    it
                }
            }
            // For example, 13612 base + 1000 included + 800 chosen = 15412.
            val total = includedFees +
                availableServices.sumOf { if (it.selectedIndex != -1) it.services[it.selectedIndex].monthlyFee else 0 }
            oldState.copy(
                availableServices = availableServices,
                monthlyPrice = total
            )
        }
    }

    fun onStartChatClick() {
    }

    companion object {
        /**
         * This is added directly to each service's monthlyFee, so it is in the same units.
         */
        const val BASE_PRICE = 13612
    }
}
