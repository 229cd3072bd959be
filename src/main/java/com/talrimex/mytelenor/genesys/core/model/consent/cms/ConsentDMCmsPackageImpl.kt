/*
 * Package used for the DM, LOCATION, PROFILING and MARKET groups. Accept and decline default to
 * null. It also carries email-related texts beyond the shared interface.
 */
package com.talrimex.mytelenor.genesys.core.model.consent.cms

import com.talrimex.mytelenor.genesys.core.localisation.initialize.ConsentLocalizationKey

class ConsentDMCmsPackageImpl(
    override val title: String?,
    override val description: String?,
    override val info: String?,
    override val accept: String? = null,
    override val decline: String? = null
) : ConsentCmsPackage {
    /**
     * Both email strings are resolved in property initializers when the object is built, for every
     * group using this class, not only DM.
     */
    val email = ConsentLocalizationKey.STATEMENTS_EMAIL_DESCRIPTION.localized()
    val emailError = ConsentLocalizationKey.STATEMENTS_DM_EMAIL_ERROR.localized()
}
