/*
 * An empty view model that adds no state or behaviour to ViewModel.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import androidx.lifecycle.ViewModel

class XtvStreamingActivationCodeViewModel : ViewModel() {}
