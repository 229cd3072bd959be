/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package com.talrimex.mytelenor.genesys.flow.digest_dashboard.viewModel

import androidx.lifecycle.ViewModel

class DigestDashboardMainViewModel : ViewModel()
