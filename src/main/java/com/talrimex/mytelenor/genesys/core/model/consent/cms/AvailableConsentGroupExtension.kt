/*
 * Maps each consent group to its set of localized screen texts. Every string is resolved through
 * `localized()` on a consent localization key when `getConsentCmsPackage` is called. Four groups
 * share one package class, and the ALL group gets its own. The groups differ in which optional
 * fields they fill and which they leave null.
 */
package com.talrimex.mytelenor.genesys.core.model.consent.cms

import com.talrimex.mytelenor.genesys.core.localisation.initialize.ConsentLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.consent.AvailableConsentGroup

/**
 * The `when` is used as an expression over the enum, so it must cover every constant. Adding a
 * group without a branch here fails to compile.
 */
fun AvailableConsentGroup.getConsentCmsPackage(): ConsentCmsPackage {
    return when (this) {
        // Accept and decline are omitted, so they take the constructor defaults and stay null for
        // DM.
        AvailableConsentGroup.DM -> {
            ConsentDMCmsPackageImpl(
                title = ConsentLocalizationKey.STATEMENTS_DM_TITLE.localized(),
                description = ConsentLocalizationKey.STATEMENTS_DM_DESCRIPTION.localized(),
                info = ConsentLocalizationKey.STATEMENTS_INFO.localized()
            )
        }
        // LOCATION and PROFILING share the info, accept and decline keys with the other groups.
        // They differ only in title and description.
        AvailableConsentGroup.LOCATION -> {
            ConsentDMCmsPackageImpl(
                title = ConsentLocalizationKey.STATEMENTS_LOCATION_TITLE.localized(),
                description = ConsentLocalizationKey.STATEMENTS_LOCATION_DESCRIPTION.localized(),
                info = ConsentLocalizationKey.STATEMENTS_INFO.localized(),
                accept = ConsentLocalizationKey.STATEMENTS_ACCEPT.localized(),
                decline = ConsentLocalizationKey.STATEMENTS_DECLINE.localized()
            )
        }
        AvailableConsentGroup.PROFILING -> {
            ConsentDMCmsPackageImpl(
                title = ConsentLocalizationKey.STATEMENTS_PROFILING_TITLE.localized(),
                description = ConsentLocalizationKey.STATEMENTS_PROFILING_DESCRIPTION.localized(),
                info = ConsentLocalizationKey.STATEMENTS_INFO.localized(),
                accept = ConsentLocalizationKey.STATEMENTS_ACCEPT.localized(),
                decline = ConsentLocalizationKey.STATEMENTS_DECLINE.localized()
            )
        }
        // MARKET passes `info = null` explicitly, so it shows no info text but still gets accept
        // and decline labels.
        AvailableConsentGroup.MARKET -> {
            ConsentDMCmsPackageImpl(
                title = ConsentLocalizationKey.STATEMENTS_MARKET_TITLE.localized(),
                description = ConsentLocalizationKey.STATEMENTS_MARKET_DESCRIPTION.localized(),
                info = null,
                accept = ConsentLocalizationKey.STATEMENTS_ACCEPT.localized(),
                decline = ConsentLocalizationKey.STATEMENTS_DECLINE.localized()
            )
        }
        // ALL builds a different class with null info. Accept and decline fall back to their null
        // defaults.
        AvailableConsentGroup.ALL -> {
            ConsentAllCmsPackageImpl(
                title = ConsentLocalizationKey.STATEMENTS_ALLCONSENT_TITLE.localized(),
                description = ConsentLocalizationKey.STATEMENTS_ALLCONSENT_DESCRIPTION.localized(),
                info = null
            )
        }
    }
}
