/*
 * Holds fixed sample consent data for previews: a grouped marketing consent with four channel
 * sub-consents, and a standalone profiling consent with none. The loaded-section preview in the
 * consent screen singletons passes this list straight to LoadedSection, so any edit here changes
 * what that preview renders.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.sample

import com.talrimex.mytelenor.genesys.consent.domain.Consent
import com.talrimex.mytelenor.genesys.consent.domain.ConsentOption
import com.talrimex.mytelenor.genesys.consent.domain.ConsentType
import com.talrimex.mytelenor.genesys.consent.domain.SubConsent

/**
 * Declared as an internal object, so the list is built once, on first access, and shared by every
 * caller within the module.
 */
internal object ConsentSamples {
    /**
     * Each consent's selectedOption is the string "accept", which equals the name of its first
     * ConsentOption, so both start on the Yes choice, and every sub-consent starts with selected =
     * false. The GROUP entry covers the case with sub-consents and the STANDALONE entry the case
     * with an empty subConsents list, so one preview shows both layouts.
     */
    val consents = listOf(
        Consent(
            name = "Consent.MarketingConsent",
            type = ConsentType.GROUP,
            title = "Would you like to receive information about Acme's offers and services?",
            description = "I would like to receive information about Acme's services and offers and be contacted for this purpose...",
            options = listOf(
                ConsentOption(
                    name = "accept",
                    label = "Yes"
                ),
                ConsentOption(
                    name = "decline",
                    label = "No, thank you"
                )

            ),
            subConsents = listOf(
                SubConsent(
                    name = "Consent.MarketingConsentEmail",
                    label = "Via email",
                    description = "I would like to receive information about Acme's services and offers and contact me via e-mail.",
                    selected = false
                ),
                SubConsent(
                    name = "Consent.MarketingConsentApp",
                    label = "On the acme.example website and its subpages, in your Acme account, and in the app",
                    description = "I would like to receive information about Acme's services and offers and to contact me for this purpose via the acme.example website and its subpages, the Acme account and app, and other Acme apps.",
                    selected = false
                ),
                SubConsent(
                    name = "Consent.MarketingConsentAgent",
                    label = "Over the phone",
                    description = "I would like to receive information about Acme's services and offers and contact me by phone.",
                    selected = false
                ),
                SubConsent(
                    name = "Consent.MarketingConsentAutomatedContact",
                    label = "Via an automated calling system, e.g., using SMS",
                    description = "I would like to receive information about Acme's services and offers and to contact me via an automated calling system, e.g. by SMS.",
                    selected = false
                )
            ),
            selectedOption = "accept"
        ),
        Consent(
            name = "Consent.MarketingConsentProfiling",
            type = ConsentType.STANDALONE,
            title = "Would you like to receive personalized offers and discounts?",
            description = "I would like Acme to analyze and evaluate (profile creation) my data generated in connection with the provision and use of Acme services and provided to Acme in an automated manner for the purpose of providing personalized offers and recommending relevant services.",
            options = listOf(
                ConsentOption(
                    name = "accept",
                    label = "Yes"
                ),
                ConsentOption(
                    name = "decline",
                    label = "No"
                )

            ),
            subConsents = emptyList(),
            selectedOption = "accept"
        ),
    )
}
