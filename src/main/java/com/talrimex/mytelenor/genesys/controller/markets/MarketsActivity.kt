/*
 * Compose-based activity whose Content draws MarketsDashboard and passes it a MarketsViewModel
 * held for the activity's lifetime.
 */
package com.talrimex.mytelenor.genesys.controller.markets

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.talrimex.mytelenor.genesys.flow.common.BaseComposeActivity
import com.talrimex.mytelenor.genesys.view.compose.markets.MarketsDashboard
import com.talrimex.mytelenor.genesys.viewmodel.markets.MarketsViewModel

class MarketsActivity : BaseComposeActivity() {
    /**
     * The viewModels delegate creates the model lazily on first access and keeps it across
     * configuration changes.
     */
    private val marketsViewModel by viewModels<MarketsViewModel>()

    @Composable
    override fun Content(navController: NavHostController) {
        MarketsDashboard(marketsViewModel)
    }
}
