/*
 * Shows the Netville prize flow as a Compose screen, reading a game id from the launching intent
 * and passing it to the prize nav host as its landing key. The nav host also gets callbacks to
 * close the activity, either at once or after its exit transition. A third callback opens a prize
 * game link in whatever external app handles its URL, through an ACTION_VIEW intent.
 */
package com.talrimex.mytelenor.genesys.controller.netvilleprize

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.ComponentActivity
import com.talrimex.mytelenor.genesys.core.model.prizedraw.PrizeGameLink
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.ui.AppTheme

class NetvillePrizeLandingActivity : ComponentActivity() {

    private fun getGameIdArgument(): Int {
        // When the intent carries no GAME_ID extra, the file-level default constant is used as the
        // landing key.
        return intent.getIntExtra(BundleKey.GAME_ID.value, NETVILLE_DIFFERENT_ENTRY_POINT_DEFAULT_VALUE)
    }

    // Disables warning that occurs when you launch an intent that was created without a specified component:
    // "Implicit intents with startActivity() are not safe"
    @SuppressLint("UnsafeImplicitIntentLaunch")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing is turned on before the content is set, so the Compose tree draws
        // behind the system bars.
        enableEdgeToEdge()
        setContent {
            AppTheme {
                val gameId = getGameIdArgument()
                NetvillePrizeNavHost(
                    landingKey = gameId,
                    finish = {
                        finish()
                    },
                    finishAfterTransition = {
                        finishAfterTransition()
                    },
                    openLink = { link: PrizeGameLink ->
                        val externalLinkIntent = Intent(Intent.ACTION_VIEW)
                        externalLinkIntent.data = Uri.parse(link.linkUrl)
                        startActivity(externalLinkIntent)
                    }
                )
            }
        }
    }
}

/**
 * Landing key used when the launching intent has no game id.
 */
private const val NETVILLE_DIFFERENT_ENTRY_POINT_DEFAULT_VALUE = 5
