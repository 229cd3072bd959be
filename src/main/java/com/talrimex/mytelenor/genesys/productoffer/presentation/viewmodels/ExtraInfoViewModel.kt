/*
 * Exposes one offer's extra-info configuration as a StateFlow. The offer id is read once from the
 * saved navigation state and mapped to one of four sample configurations, which the UI collects.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo.ExtraInfoConfig
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo.fiber1000ConfigSample
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo.fiber500ConfigSample
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo.fwaConfigSample
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo.tvConfigSample
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ExtraInfoViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Construction throws IllegalStateException when the "offerId" argument is absent, so an
     * instance always has an id.
     */
    private val offerId: String = checkNotNull(savedStateHandle.get<String>("offerId"))

    private val _extraInfoState = MutableStateFlow<ExtraInfoConfig>(fiber500ConfigSample)
    val extraInfoState: StateFlow<ExtraInfoConfig> = _extraInfoState.asStateFlow()

    /**
     * Kotlin runs initialisers and init blocks in declaration order, so this runs after offerId
     * and _extraInfoState exist.
     */
    init {
        getExtraInfo()
    }

    fun getExtraInfo() {
        // Unlisted ids keep the current value, which is fiber500ConfigSample at start. For
        // example, "0007" publishes fwaConfigSample and "0042" changes nothing.
        when (offerId) {
            "0005" -> _extraInfoState.value = fiber1000ConfigSample
            "0007" -> _extraInfoState.value = fwaConfigSample
            "0009" -> _extraInfoState.value = fiber500ConfigSample
            "0013" -> _extraInfoState.value = tvConfigSample
        }
    }
}
