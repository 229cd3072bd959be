/*
 * Turns parsed deep links matched by the wholesale prefix into Compose navigation to a wholesale
 * screen route. process picks the destination from the first path segment. Address links also
 * check a second segment. The chosen destination's route is then wrapped in a Navigate result.
 * Every link handed to process navigates somewhere: an empty or unknown path falls back to the
 * prospect screen and is never rejected.
 */
package com.talrimex.mytelenor.genesys.deeplink

import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkProcessor
import com.talrimex.mytelenor.genesys.core.deeplink.model.ComposeNavigationAction
import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkPattern
import com.talrimex.mytelenor.genesys.core.deeplink.model.ParsedDeepLink
import com.talrimex.mytelenor.genesys.core.deeplink.model.PatternType
import com.talrimex.mytelenor.genesys.core.deeplink.model.ProcessResult
import com.talrimex.mytelenor.genesys.navigation.NavDestination
import javax.inject.Inject

/**
 * Deep link processor for Wholesale feature.
 * Handles all wholesale-related deep links.
 */
class WholesaleDeepLinkProcessor @Inject constructor() : DeepLinkProcessor {

    /**
     * There is a single PREFIX pattern at priority 100, so process must handle whatever path
     * follows the wholesale prefix.
     */
    override val patterns: List<DeepLinkPattern> = listOf(
        DeepLinkPattern(
            pattern = "selfcareapp://wholesale",
            type = PatternType.PREFIX,
            priority = 100
        )
    )

    /**
     * This only ever returns Navigate, even for an unmatched path, which is sent to the prospect
     * fallback.
     */
    override fun process(parsedLink: ParsedDeepLink): ProcessResult {
        val destination = mapPathToDestination(parsedLink)

        Timber.d("WholesaleDeepLinkProcessor: Mapping ${parsedLink.fullPath} to route: ${destination.route}")

        return ProcessResult.Navigate(
            action = ComposeNavigationAction(
                route = destination.route
            )
        )
    }

    private fun mapPathToDestination(parsedLink: ParsedDeepLink): NavDestination {
        // With no path segments there is nothing to match, so the link opens the prospect screen.
        if (parsedLink.pathSegments.isEmpty()) {
            return NavDestination.Prospect
        }
        // Only the first segment picks the screen, and later segments are ignored except under
        // address. For example, wholesale/summary/x still opens Summary.
        val firstSegment = parsedLink.pathSegments.first()

        return when (firstSegment) {
            "prospect" -> NavDestination.Prospect
            "prospect-offers" -> NavDestination.ProspectOffers
            "email-verification" -> NavDestination.EmailVerification
            "address" -> mapAddressDestination(parsedLink.pathSegments)
            "personal-info" -> NavDestination.PersonalInfo
            "dup-email-verification" -> NavDestination.DupEmailVerification
            "number-verification" -> NavDestination.NumberVerification
            "consent" -> NavDestination.Consent
            "installation-schedule" -> NavDestination.InstallationSchedule
            "summary" -> NavDestination.Summary
            "modify-contact-name" -> NavDestination.ModifyContactName
            "modify-contact-phone" -> NavDestination.ModifyContactPhoneNumber
            "address-search" -> NavDestination.AddressSearchScreen
            "consent-card" -> NavDestination.ConsentCardScreen

            else -> {
                // An unknown segment is logged as a warning and falls back to Prospect rather than
                // failing. For example, wholesale/foo opens Prospect.
                Timber.w("WholesaleDeepLinkProcessor: Unknown path segment: $firstSegment")
                NavDestination.Prospect
            }
        }
    }

    /**
     * Maps the address deep link path to the appropriate destination.
     *
     * Expected paths:
     * - selfcareapp://wholesale/address -> Address screen
     * - selfcareapp://wholesale/address/search -> Address search screen
     */
    private fun mapAddressDestination(pathSegments: List<String>): NavDestination = when {
        // The size check keeps the index in range. Both address/search and the top-level
        // address-search segment reach the search screen, while address alone or address/other
        // opens Address.
        pathSegments.size > 1 && pathSegments[1] == "search" -> NavDestination.AddressSearchScreen
        else -> NavDestination.Address
    }

}
