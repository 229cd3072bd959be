/*
 * Nullable texts a consent group's screen section may display.
 */
package com.talrimex.mytelenor.genesys.core.model.consent.cms

interface ConsentCmsPackage {
    val title: String?
    val description: String?
    val info: String?
    val accept: String?
    val decline: String?
}
