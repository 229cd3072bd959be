/*
 * Shows the Prosuli flow: the base activity supplies a navigation controller to Content, which
 * hands it to ProsuliNavGraph to build the screens.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.controller

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.talrimex.mytelenor.genesys.flow.common.BaseComposeActivity
import com.talrimex.mytelenor.genesys.flow.prosuli.controller.navigation.ProsuliNavGraph

class ProsuliActivity : BaseComposeActivity() {
    @Composable
    override fun Content(navController: NavHostController) {
        ProsuliNavGraph(navController)
    }
}
