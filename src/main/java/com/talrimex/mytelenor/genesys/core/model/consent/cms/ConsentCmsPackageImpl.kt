/*
 * Package variant with no defaults: callers must pass all five texts, even as null.
 */
package com.talrimex.mytelenor.genesys.core.model.consent.cms

class ConsentCmsPackageImpl(
    override val title: String?,
    override val description: String?,
    override val info: String?,
    override val accept: String?,
    override val decline: String?
) : ConsentCmsPackage
