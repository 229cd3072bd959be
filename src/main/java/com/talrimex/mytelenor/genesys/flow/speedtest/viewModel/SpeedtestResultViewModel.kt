/*
 * Declares an empty ViewModel for the speed test result screen.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.viewModel

import androidx.lifecycle.ViewModel

class SpeedtestResultViewModel : ViewModel()
