/*
 * Chooses header and title texts for the consent screen from its view type. For the sheet view,
 * the header texts also depend on the validator's state. Each getter resolves its text on every
 * call rather than caching it. The result therefore reflects whether consents are filled at the
 * moment it is asked for, so callers that change consents should read the texts again afterwards.
 */
package com.talrimex.mytelenor.genesys.core.model.consent.cms

import com.talrimex.mytelenor.genesys.core.localisation.initialize.ConsentLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentScreenViewType
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentValidatorImpl

class ConsentScreenCmsPackage(
    private val consentScreenViewType: ConsentScreenViewType,
    private val consentValidator: ConsentValidatorImpl
) {
    /**
     * Returns null for the full-screen view, so callers must handle a missing header text there.
     */
    fun getHeaderText(): String? {
        return when (consentScreenViewType) {
            ConsentScreenViewType.SHEET -> {
                // Consents not all filled selects the missing-consent variant of the sheet header
                // text.
                return if (consentValidator.isConsentsFilled()) {
                    ConsentLocalizationKey.STATEMENTS_BOTTOMSHEET_HEADER_TEXT.localized()
                } else {
                    ConsentLocalizationKey.STATEMENTS_BOTTOMSHEET_HEADER_MISSINGCONSENT_TEXT.localized()
                }
            }
            ConsentScreenViewType.FULLSCREEN -> null
        }
    }

    /**
     * Unlike the header text, a title is always returned. The sheet uses the same filled/missing
     * switch, and full-screen uses one fixed key.
     */
    fun getHeaderTitle(): String {
        return when (consentScreenViewType) {
            ConsentScreenViewType.SHEET -> {
                return if (consentValidator.isConsentsFilled()) {
                    ConsentLocalizationKey.STATEMENTS_BOTTOMSHEET_HEADER_TITLE.localized()
                } else {
                    ConsentLocalizationKey.STATEMENTS_BOTTOMSHEET_HEADER_MISSINGCONSENT_TITLE.localized()
                }
            }
            ConsentScreenViewType.FULLSCREEN -> {
                ConsentLocalizationKey.STATEMENTS_FULLSCREEN_HEADER_TITLE.localized()
            }
        }
    }

    /**
     * Depends only on the view type, never on the validator.
     */
    fun getTitle(): String {
        return when (consentScreenViewType) {
            ConsentScreenViewType.SHEET -> ConsentLocalizationKey.STATEMENTS_BOTTOMSHEET_TITLE.localized()
            ConsentScreenViewType.FULLSCREEN -> ConsentLocalizationKey.STATEMENTS_FULLSCREEN_TITLE.localized()
        }
    }
}
