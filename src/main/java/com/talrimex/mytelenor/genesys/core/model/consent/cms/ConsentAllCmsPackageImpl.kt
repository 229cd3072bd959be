/*
 * Package for the ALL group, where accept and decline default to null when omitted.
 */
package com.talrimex.mytelenor.genesys.core.model.consent.cms

class ConsentAllCmsPackageImpl(
    override val title: String?,
    override val description: String?,
    override val info: String?,
    override val accept: String? = null,
    override val decline: String? = null
) : ConsentCmsPackage
