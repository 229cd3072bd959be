package com.talrimex.mytelenor.genesys.controller.phonebag

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.talrimex.mytelenor.genesys.core.deeplink.NativeAppDeeplink
import com.talrimex.mytelenor.genesys.flow.common.BaseComposeActivity

/**
 * Hosts the phonebag navigation graph in the shared Compose activity.
 */
class PhonebagLandingActivity : BaseComposeActivity() {

    @Composable
    override fun Content(navController: NavHostController) {
        // Back finishes at once, while leaving after the prize popup uses finishAfterTransition so
        // any activity transition plays in reverse. Web links and the coupons deeplink open through
        // ACTION_VIEW intents.
        PhonebagNavHost(navController = navController,
            finish = { finish() },
            finishAfterTransition = { finishAfterTransition() },
            openLink = {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(it.linkUrl)
                startActivity(intent)
            },
            acceptPrize = {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(NativeAppDeeplink.COUPONS.fullURI)
                startActivity(intent)
            })
    }

}
