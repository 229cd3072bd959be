package com.talrimex.mytelenor.genesys

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkCoordinator
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkResult
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkSource
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.navigation.NavDestination
import com.talrimex.mytelenor.genesys.navigation.WholesaleNavHost
import com.talrimex.mytelenor.genesys.navigation.handler.WholesaleComposeNavigatorHandler
import com.talrimex.mytelenor.genesys.utils.PreWarmable
import com.talrimex.mytelenor.genesys.utils.StringProvider
import com.talrimex.mytelenor.genesys.utils.LocalStringProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class WholesaleActivity : Hilt_WholesaleActivity() {

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var deepLinkCoordinator: DeepLinkCoordinator

    /**
     * Navigation handler passed to [WholesaleNavHost].
     */
    @Inject
    lateinit var composeNavigatorHandler: WholesaleComposeNavigatorHandler

    /**
     * Read only when setContent composes in onCreate, so it must be assigned before setContent.
     * Later changes to this plain var do not move the nav host.
     */
    private var startDestination: String = NavDestination.Prospect.route

    /**
     * Maps deep link URL to NavDestination.
     *
     * Extracts the route segment after "selfcareapp://wholesale" and matches it
     * against known deep link paths.
     *
     * @param url Deep link URL (e.g., "selfcareapp://wholesale/installation-schedule")
     * @return Matching NavDestination or Prospect as default
     */
    private fun extractDestinationFromUrl(url: String): NavDestination {
        return url
            .removePrefix("selfcareapp://wholesale") // Remove scheme and host
            .removePrefix("/") // Remove leading slash if present
            .takeIf { it.isNotBlank() } // Handle empty path
            ?.split("/", "?", "#") // Split by "/" in case of sub-paths, and drop any query or fragment
            ?.firstOrNull() // Take first segment
            ?.let { routeString ->
                // Match against known deep link paths
                when (routeString) {
                    "consent" -> NavDestination.Consent
                    "consent-card" -> NavDestination.ConsentCardScreen
                    "prospect" -> NavDestination.Prospect
                    "prospect-offers" -> NavDestination.ProspectOffers
                    "address" -> NavDestination.Address
                    "address-search" -> NavDestination.AddressSearchScreen
                    "installation-schedule" -> NavDestination.InstallationSchedule
                    "summary" -> NavDestination.Summary
                    "number-verification" -> NavDestination.NumberVerification
                    "email-verification" -> NavDestination.EmailVerification
                    "dup-email-verification" -> NavDestination.DupEmailVerification
                    "personal-info" -> NavDestination.PersonalInfo
                    "modify-contact-name" -> NavDestination.ModifyContactName
                    "modify-contact-phone" -> NavDestination.ModifyContactPhoneNumber
                    else -> NavDestination.Prospect
                }
            } ?: NavDestination.Prospect
    }

    /**
     * Handles deep link processing results.
     *
     * Logs the result.
     *
     * @param result Deep link processing result
     */
    private fun handleDeepLinkResult(result: DeepLinkResult) {
        // Only logs the outcome. Any navigation for a result is left to the coordinator.
        when (result) {
            is DeepLinkResult.Success -> {
                Timber.d("WholesaleActivity: Deep link success - ${result.destination}")
            }
            is DeepLinkResult.Failed -> {
                Timber.e("WholesaleActivity: Deep link failed - ${result.error}")
            }
            is DeepLinkResult.Deferred -> {
                Timber.d("WholesaleActivity: Deep link deferred - ${result.reason}")
            }
            is DeepLinkResult.Redirected -> {
                Timber.d("WholesaleActivity: Deep link redirected - ${result.actualDestination}")
            }
        }
    }

    /**
     * Pre-warms the StringProvider cache.
     *
     * If the StringProvider implements PreWarmable, triggers
     * cache pre-warming in the lifecycle scope.
     */
    private fun prewarmStringProvider() {
        // Launched so onCreate is not blocked. It is cancelled with the activity's lifecycle, and
        // does nothing when the provider is not PreWarmable.
        lifecycleScope.launch {
            (stringProvider as? PreWarmable)?.prewarm()
        }
    }

    /**
     * Asynchronous deep link processing for onNewIntent (app already running).
     *
     * Uses lifecycleScope and deepLinkCoordinator.
     *
     * @param url Deep link URL
     */
    private fun processDeepLinkAsync(url: String) {
        lifecycleScope.launch {
            // A warm start cannot use startDestination because the nav host is already composed,
            // so the link goes through the coordinator instead.
            val result = deepLinkCoordinator.process(
                url,
                DeepLinkSource.APP_LINK,
            )

            handleDeepLinkResult(result)
        }
    }

    /**
     * Synchronous deep link processing for cold start.
     *
     * Makes no suspend calls.
     *
     * @param url Deep link URL
     */
    private fun processDeepLinkSync(url: String) {
        // Simple URL pattern matching - no suspend calls
        startDestination = extractDestinationFromUrl(url).route

        Timber.d("WholesaleActivity: Set start destination to: $startDestination")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pre-warm StringProvider cache
        prewarmStringProvider()

        // Mark app as ready for deferred deep links
        deepLinkCoordinator.isReady = true

        // Synchronous deep link processing for cold start
        intent?.data?.let { uri ->
            Timber.d("WholesaleActivity: onCreate with deep link: $uri")
            // Runs before setContent so the first composition already starts at the linked screen.
            // A coroutine result would arrive after the nav host was built with Prospect.
            processDeepLinkSync(uri.toString())
        }

        // Pre-warm StringProvider cache again in the lifecycle scope
        lifecycleScope.launch {
            (stringProvider as? PreWarmable)?.prewarm()
        }

        enableEdgeToEdge()
        setContent {
            // Wraps the whole nav host so every screen can read stringProvider through
            // LocalStringProvider.
            CompositionLocalProvider(
                LocalStringProvider provides stringProvider,
            ) {
                YettelTheme {
                    // Keying remember on the activity keeps one lambda across recompositions, so
                    // the nav host gets a stable back callback that closes this activity.
                    val onBackAction = remember(this@WholesaleActivity) { { finish() } }
                    WholesaleNavHost(
                        composeNavigatorHandler,
                        onBackAction,
                        Modifier,
                        startDestination,
                    )
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Handle deep links when app is already running (warm start)
        intent.data?.let { uri ->
            Timber.d("WholesaleActivity: onNewIntent with deep link: $uri")
            // Without data the intent is ignored and the current screen stays as it is.
            processDeepLinkAsync(uri.toString())
        }
    }
}
