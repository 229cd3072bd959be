/*
 * Holds the Compose state for the roaming screen: the header, the information list, help
 * visibility, the detected roaming country and the services offered in it. Control starts in
 * loadCountries, which observes the repository's country list. Each non-empty list goes through
 * processCountryList, which fills the country autocomplete and matches the current roaming country
 * by mcc. For a match it loads services filtered by the country's zone and sets the zone and help
 * flags. The UI reads the MutableState fields and calls setIsValidUserType and
 * setCallNumberListener separately.
 */
package com.talrimex.mytelenor.genesys.viewmodel.roaming

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.core.interactor.NumberCallListener
import com.talrimex.mytelenor.genesys.core.localisation.roaming.RoamingLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.Information
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTypeDeeplink
import com.talrimex.mytelenor.genesys.core.model.roaming.Country
import com.talrimex.mytelenor.genesys.core.model.roaming.IRoamingHelpFacade
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingHelpFacade
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingHelpModel
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.RoamingRepository
import com.talrimex.mytelenor.genesys.core.roaming.RoamingManager
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.view.compose.autocomplete.AutoCompleteModel
import com.talrimex.mytelenor.genesys.viewmodel.CountryAutoCompleteViewModel
import com.talrimex.mytelenor.genesys.viewmodel.service.IServiceModel
import com.talrimex.mytelenor.genesys.viewmodel.service.ServiceFilterModel
import com.talrimex.mytelenor.genesys.viewmodel.service.ServicesModelComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RoamingViewModel : ViewModel(), RoamingModel {

    override val repository: RoamingRepository = RepositoryFactory.roamingRepository
    /**
     * Wrapped by facadeHelpModel below, which is what the screen and setCallNumberListener use.
     */
    private val helpModel: RoamingHelpModel = RoamingHelpModel(
        RoamingLocalizationKey.ROAMING_MENU_HELP_FLEKK_HEADER.key,
        RoamingLocalizationKey.ROAMING_MENU_HELP_FLEKK_TEXT.key,
        RoamingLocalizationKey.ROAMING_MENU_HELP_FLEKK_CALL.key,
        "+36000000000".phoneNumberFormat()
    )

    override val facadeHelpModel: IRoamingHelpFacade = RoamingHelpFacade(helpModel)

    /**
     * Guards loadServices so that services are loaded at most once; nothing in this class sets it
     * back to false.
     */
    private var isServicesLoading: Boolean = false

    /**
     * localized() runs once at construction, so these texts stay fixed for the life of the view
     * model, as do titleToolbar and listInformation.
     */
    override val informationHeader: Information = Information(
        RoamingLocalizationKey.ROAMING_MENU_HEADLINE_FLEKK_TITLE.localized(),
        RoamingLocalizationKey.ROAMING_MENU_HEADLINE_FLEKK_TEXT_V1.localized(),
        RoamingLocalizationKey.ROAMING_MENU_HEADLINE_FLEKK_TEXT_V2.localized(),
        null
    )

    override var isInformationListVisible: MutableState<Boolean> = mutableStateOf(false)
    override var isHelpViewVisible: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Null until a country list arrives and the roaming country's mcc is found in it.
     */
    override var stateRoamingCountry: MutableState<Country?> = mutableStateOf(null)


    override val titleToolbar: String = RoamingLocalizationKey.ROAMING_MENU_TOOLBAR.localized()

    override val listInformation: List<Information> = mutableListOf(
        Information(
            RoamingLocalizationKey.ROAMING_MENU_INFO_FLEKK_TITLE_V1.localized(),
            null,
            RoamingLocalizationKey.ROAMING_MENU_INFO_FLEKK_TEXT_V1.localized(),
            R.drawable.international_call
        ),
        Information(
            RoamingLocalizationKey.ROAMING_MENU_INFO_FLEKK_TITLE_V2.localized(),
            null,
            RoamingLocalizationKey.ROAMING_MENU_INFO_FLEKK_TEXT_V2.localized(),
            R.drawable.business
        ),
        Information(
            RoamingLocalizationKey.ROAMING_MENU_INFO_FLEKK_TITLE_V3.localized(),
            null,
            RoamingLocalizationKey.ROAMING_MENU_INFO_FLEKK_TEXT_V3.localized(),
            R.drawable.sms
        ),
    )
    /**
     * Filled only by the observer in observeServices, which replaces the whole content on each
     * non-null emission.
     */
    override val listServices: SnapshotStateList<SOC> = mutableStateListOf()

    override val isValidRoamingZone: MutableState<Boolean> = mutableStateOf(true)
    override val isValidProfileType: MutableState<Boolean> = mutableStateOf(true)

    override var roamingContentButtonListener: RoamingContentButtonListener = object : RoamingContentButtonListener {
        override fun onClicked() {
            // Flipping this state also changes titleButton, because its getter reads the same
            // state on every access.
            isInformationListVisible.value = !isInformationListVisible.value
        }
    }

    override val countryAutocompleteModel: AutoCompleteModel<Country>
        get() = viewModelCountryAutoComplete

    override val titleButton: String
        get() = if (isInformationListVisible.value) {
            RoamingLocalizationKey.BUTTON_LESS_INFO.localized()
        } else {
            RoamingLocalizationKey.BUTTON_MORE_INFO.localized()
        }

    /**
     * Read from RoamingManager once at construction and not refreshed by this class.
     */
    override val isRoaming: MutableState<Boolean> = mutableStateOf(RoamingManager.isRoaming)

    private val viewModelCountryAutoComplete:
            AutoCompleteModel<Country> = CountryAutoCompleteViewModel(RoamingLocalizationKey.ROAMING_SEARCH_LABEL.localized())
    private val serviceFilterModel = ServiceFilterModel()

    override val serviceModelComponent: IServiceModel = ServicesModelComponent(
        serviceFilterModel,
        ServicesModelComponent.ListType.SIMPLE
    )


    /**
     * Registers a new observer on each call, tied to the given owner's lifecycle.
     */
    override fun loadCountries(viewLifecycleOwner: LifecycleOwner) {
        repository.roamingCountries.observe(viewLifecycleOwner) { list ->
            list?.let {
                if (list.isNotEmpty()) {
                    processCountryList(list, viewLifecycleOwner)
                }
            }
            // Runs on every emission, including null or empty lists, so the autocomplete stops
            // showing loading even when no countries come back.
            viewModelCountryAutoComplete.isContentLoading.value = false
        }
    }

    /**
     * Only zones 1 and 2 count as valid; every other zone value gives false.
     */
    private fun isInValidRoamingZone(country: Country) =
        country.zone.toInt() == 1 || country.zone.toInt() == 2

    private fun loadServices(viewLifecycleOwner: LifecycleOwner, country: Country) {
        if (!isServicesLoading) {
            // Sets the service filter for the zone before the validity check. For zone 3, neither
            // branch matches, the filter is left unchanged and the next line returns before
            // anything loads.
            when (country.zone.toInt()) {
                1 -> {
                    serviceFilterModel.filterArray = arrayListOf(
                        ServiceTypeDeeplink.AVAILABLE.filterValue,
                        ServiceTypeDeeplink.INTERNET.filterValue
                    )
                }
                2 -> {
                    serviceFilterModel.filterArray = arrayListOf(
                        ServiceTypeDeeplink.AVAILABLE.filterValue,
                        ServiceTypeDeeplink.ROAMING.filterValue
                    )
                }
            }
            if (isInValidRoamingZone(country).not()) return
            isServicesLoading = true
            // The list observer is attached before the component's observeServices is called, and
            // both run on the main dispatcher where lifecycle-bound observers are registered.
            viewModelScope.launch(Dispatchers.Main) {
                observeServices(viewLifecycleOwner)
                serviceModelComponent.observeServices()
            }
            RepositoryFactory.servicesRepository.services
        }
    }

    private fun observeServices(viewLifecycleOwner: LifecycleOwner) {
        // Clears services from any earlier load before the new observer fills the list; null
        // emissions are ignored and leave the list as it is.
        listServices.clear()
        serviceModelComponent.observeServicesList(viewLifecycleOwner) {
            it?.let { listServices ->
                this.listServices.clear()
                this.listServices.addAll(listServices)
            }
        }
    }

    private fun processCountryList(
        listCountries: List<Country>,
        viewLifecycleOwner: LifecycleOwner
    ) {
        // The autocomplete is filled first, then stateRoamingCountry is set, and the branch below
        // reads that state.
        setupRoamingCountryAutoCompleteList(listCountries)
        setCurrentRoamingCountry(listCountries)
        stateRoamingCountry.value?.let { countryValue ->
            loadServices(viewLifecycleOwner, countryValue)
            // The help view is shown exactly when the zone is valid; for a zone 3 country both
            // flags end up false.
            isValidRoamingZone.value = isInValidRoamingZone(countryValue)
            isHelpViewVisible.value = isValidRoamingZone.value

        } ?: kotlin.run {
            // Reached when no country matched, for example when the manager returns null. The zone
            // is then marked invalid, but the help view is still shown.
            isValidRoamingZone.value = false
            isHelpViewVisible.value = true
        }
    }

    private fun setCurrentRoamingCountry(listCountries: List<Country>) {
        val country = RoamingManager.tryLoadRoamingCountry()
        // When the manager returns null, the predicate is false for every entry, so the result is
        // null even for a non-empty list.
        stateRoamingCountry.value = listCountries.firstOrNull { country != null && it.mcc == country.mcc }
    }

    private fun setupRoamingCountryAutoCompleteList(listCountries: List<Country>) {
        viewModelCountryAutoComplete.updateList(listCountries)
    }

    override fun setCallNumberListener(numberCallListener: NumberCallListener) {
        // Passes the listener straight to the facade built from helpModel.
        facadeHelpModel.setCallNumberListener(numberCallListener)
    }

    fun setIsValidUserType() {
        val userType =
            CoreDependencyFactory.yettelPreferences.getUserProfileType()
                ?.let { ProfileType.getProfileType(it) }
        // Only SOHO1, SOHO2 and SME_KAC_FLEET are rejected. A missing or unmapped profile gives
        // null, which differs from all three, so it counts as valid.
        isValidProfileType.value = (userType != ProfileType.SOHO2
                && userType != ProfileType.SME_KAC_FLEET && userType != ProfileType.SOHO1)
    }
}
