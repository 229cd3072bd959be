/*
 * Declares an empty, injectable ViewModel for the speed test flow.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SpeedtestViewModel @Inject constructor() : ViewModel()
