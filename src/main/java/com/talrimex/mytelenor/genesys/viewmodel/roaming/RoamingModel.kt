/*
 * Describes what a roaming screen model exposes to its Compose UI: fixed texts, information items,
 * a help facade, services and a country autocomplete. It also exposes MutableState flags and the
 * selected country, whose changes Compose tracks. Callers load countries through loadCountries
 * with their lifecycle owner, and route calls and button clicks through the listener members.
 */
package com.talrimex.mytelenor.genesys.viewmodel.roaming

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner

import com.talrimex.mytelenor.genesys.core.interactor.NumberCallListener
import com.talrimex.mytelenor.genesys.core.model.Information
import com.talrimex.mytelenor.genesys.core.model.roaming.Country
import com.talrimex.mytelenor.genesys.core.model.roaming.IRoamingHelpFacade
import com.talrimex.mytelenor.genesys.core.repository.interfaces.RoamingRepository
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.view.compose.autocomplete.AutoCompleteModel
import com.talrimex.mytelenor.genesys.viewmodel.service.IServiceModel

interface RoamingModel {
	val titleButton: String
	val titleToolbar: String
	val listInformation: List<Information>
	val informationHeader: Information
	val repository: RoamingRepository
	val isValidProfileType: MutableState<Boolean>
	val isValidRoamingZone: MutableState<Boolean>
	val isRoaming: MutableState<Boolean>
	/**
	 * Declared var, so an implementer can replace the state holder itself and not only its value.
	 */
	var isInformationListVisible: MutableState<Boolean>
	var isHelpViewVisible: MutableState<Boolean>
	var stateRoamingCountry: MutableState<Country?>
	val facadeHelpModel: IRoamingHelpFacade
	val listServices: SnapshotStateList<SOC>
	val serviceModelComponent: IServiceModel
	val countryAutocompleteModel: AutoCompleteModel<Country>
	fun loadCountries(viewLifecycleOwner: LifecycleOwner)
	fun setCallNumberListener(numberCallListener: NumberCallListener)
	/**
	 * Receives the clicks of the roaming content button.
	 */
	var roamingContentButtonListener: RoamingContentButtonListener
}
